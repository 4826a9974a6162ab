/*
 * A booking holding a title and flags for leaving out the first and last day. It uses the
 * status-only Booking constructor, so members, date and time are null and editing is unavailable.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

public class BookingNewspaper extends Booking {
	private final String mTitle;
	private final boolean mExcludesFirstDay;
	private final boolean mExcludesLastDay;

	public BookingNewspaper(BookingStatus bookingStatus, String title, boolean excludesFirstDay, boolean excludesLastDay) {
		super(bookingStatus);
		mTitle = title;
		mExcludesFirstDay = excludesFirstDay;
		mExcludesLastDay = excludesLastDay;
	}

	public String getTitle() {
		return mTitle;
	}

	public boolean isExcludesFirstDay() {
		return mExcludesFirstDay;
	}

	public boolean isExcludesLastDay() {
		return mExcludesLastDay;
	}
}
