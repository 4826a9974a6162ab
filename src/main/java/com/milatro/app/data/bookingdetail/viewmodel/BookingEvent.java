/*
 * A booking that also carries a price; everything else goes to the full Booking constructor with a
 * null time of day, so getTimeOfDay returns null.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

import com.milatro.app.greendao.Member;

import java.math.BigDecimal;
import java.util.List;

public class BookingEvent extends Booking {
	private BigDecimal mPrice;

	public BookingEvent(BookingStatus bookingStatus, List<Member> members, BigDecimal price, EditType
			editType, String date, String time) {
		super(bookingStatus, members, editType, date, time, null);
		mPrice = price;
	}

	public BigDecimal getPrice() {
		return mPrice;
	}
}
