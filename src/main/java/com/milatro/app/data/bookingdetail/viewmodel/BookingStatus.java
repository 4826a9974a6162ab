/*
 * Immutable status of a booking: a Type value plus an optional text, navigation target and
 * booking-process item. Each shorter constructor forwards to the four-argument one with null for
 * the parts it omits, so every getter except getType may return null.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.ui.bookingprocess.model.BookingProcessItem;

public final class BookingStatus {
	public enum Type {
		BOOKED,
		BOOKED_IN_PROCESS,
		BOOKED_NOT_CANCELLABLE,
		BOOKABLE,
		BLOCKED,
		UNDERAGED,
		CONSULTATION,
		BOOKED_UP,
		NOT_BOOKABLE
	}

	/**
	 * All fields are final, so a status cannot change after construction; a different status needs
	 * a new instance.
	 */
	private final Type type;
	private final String text;
	private final SimpleNavigationItem navigation;
	private final BookingProcessItem bookingProcessItem;

	public BookingStatus(Type type) {
		this(type, null, null, null);
	}

	public BookingStatus(Type type, BookingProcessItem bookingProcessItem) {
		this(type, null, null, bookingProcessItem);
	}

	public BookingStatus(Type type, String text) {
		this(type, text, null, null);
	}

	public BookingStatus(Type type, String text, SimpleNavigationItem navigation) {
		this(type, text, navigation, null);
	}

	/**
	 * No argument is checked, so a null type is kept as given.
	 */
	public BookingStatus(Type type, String text, SimpleNavigationItem navigation, BookingProcessItem
			bookingProcessItem) {
		this.type = type;
		this.text = text;
		this.navigation = navigation;
		this.bookingProcessItem = bookingProcessItem;
	}

	public final BookingProcessItem getBookingProcessItem() {
		return this.bookingProcessItem;
	}

	public final SimpleNavigationItem getNavigation() {
		return this.navigation;
	}

	public final String getText() {
		return this.text;
	}

	public final Type getType() {
		return this.type;
	}
}
