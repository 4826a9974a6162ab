/*
 * A booking with a title and seat count, built from status alone, so its members, date and time
 * are null and it is not editable.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

public class BookingPackage extends Booking {
	private final Integer mSeatCount;
	private final String mTitle;

	public BookingPackage(BookingStatus bookingStatus, String title, Integer seatCount) {
		super(bookingStatus);
		mTitle = title;
		mSeatCount = seatCount;
	}

	public Integer getSeatCount() {
		return mSeatCount;
	}

	public String getTitle() {
		return mTitle;
	}
}
