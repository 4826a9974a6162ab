/*
 * A booking with a price that, unlike BookingEvent, passes its edit type, date, time and time of
 * day through to Booking and stores only the price itself.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

import com.milatro.app.greendao.Member;

import java.math.BigDecimal;
import java.util.List;

public class BookingExcursion extends Booking {
	private BigDecimal mPrice;

	public BookingExcursion(BookingStatus bookingStatus, List<Member> members, BigDecimal price,
							EditType editType, String date, String time, String timeOfDay) {
		super(bookingStatus, members, editType, date, time, timeOfDay);
		mPrice = price;
	}

	public BigDecimal getPrice() {
		return mPrice;
	}
}
