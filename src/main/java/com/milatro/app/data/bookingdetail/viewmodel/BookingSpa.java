/*
 * A booking of members at a date and time, NOT_EDITABLE and with no time of day.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

import com.milatro.app.greendao.Member;

import java.util.List;

public class BookingSpa extends Booking {
	public BookingSpa(BookingStatus bookingStatus, List<Member> members, String date, String time) {
		super(bookingStatus, members, date, time);
	}
}
