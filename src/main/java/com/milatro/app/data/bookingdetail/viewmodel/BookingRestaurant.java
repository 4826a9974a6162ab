/*
 * A dated booking with a seat count, a null members list and edit type NOT_EDITABLE.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

public class BookingRestaurant extends Booking {
	private Integer mSeatCount;

	public BookingRestaurant(BookingStatus bookingStatus, String date, String time, Integer seatCount) {
		super(bookingStatus, null, date, time);
		mSeatCount = seatCount;
	}

	public Integer getSeatCount() {
		return mSeatCount;
	}
}
