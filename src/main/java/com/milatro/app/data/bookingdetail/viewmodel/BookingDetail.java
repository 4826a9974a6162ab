/*
 * Groups bookings with their booking-process items for one detail view, either as a single pair
 * wrapped in one-element lists or as two lists the caller supplies.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

import com.milatro.app.ui.bookingprocess.model.BookingProcessItem;

import java.util.ArrayList;
import java.util.List;

public class BookingDetail {
	private List<Booking> mBookings;
	private List<BookingProcessItem> mBookingProcessItems;

	public BookingDetail(Booking booking, BookingProcessItem bookingProcessItem) {
		mBookings = new ArrayList<>(1);
		mBookings.add(booking);
		mBookingProcessItems = new ArrayList<>(1);
		mBookingProcessItems.add(bookingProcessItem);
	}

	/**
	 * Both lists are stored as passed, so later changes by the caller show through here.
	 */
	public BookingDetail(List<Booking> bookings, List<BookingProcessItem> bookingProcessItems) {
		mBookings = bookings;
		mBookingProcessItems = bookingProcessItems;
	}

	public BookingProcessItem getBookingProcessItem(int position) {
		return mBookingProcessItems.get(position);
	}

	public List<Booking> getBookings() {
		return mBookings;
	}
}
