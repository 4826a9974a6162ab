/*
 * Holds the shared state of one booking in a booking detail: its status, members, edit permission
 * and date and time strings, all set once in the constructor. The two shorter constructors
 * delegate to the full one, filling in NOT_EDITABLE and null for what they omit, and subclasses
 * add their own fields on top.
 */
package com.milatro.app.data.bookingdetail.viewmodel;

import com.milatro.app.greendao.Member;

import java.util.List;

public abstract class Booking {
	public enum EditType {
		EDITABLE,
		EDITABLE_TO_CANCEL,
		NOT_EDITABLE
	}

	private BookingStatus mBookingStatus;
	private List<Member> mMembers;
	private EditType mEditType;
	private String mDate;
	private String mTime;
	private String mTimeOfDay;

	public Booking(BookingStatus bookingStatus) {
		this(bookingStatus, null, EditType.NOT_EDITABLE, null, null, null);
	}

	public Booking(BookingStatus bookingStatus, List<Member> members, String date, String time) {
		this(bookingStatus, members, EditType.NOT_EDITABLE, date, time, null);
	}

	public Booking(BookingStatus bookingStatus, List<Member> members, EditType editType, String date,
				   String time, String timeOfDay) {
		mBookingStatus = bookingStatus;
		mMembers = members;
		mEditType = editType;
		mDate = date;
		mTime = time;
		mTimeOfDay = timeOfDay;
	}

	public BookingStatus getBookingStatus() {
		return mBookingStatus;
	}

	public String getDate() {
		return mDate;
	}

	public EditType getEditType() {
		return mEditType;
	}

	public List<Member> getMembers() {
		return mMembers;
	}

	public String getTime() {
		return mTime;
	}

	public String getTimeOfDay() {
		return mTimeOfDay;
	}

	/**
	 * Both EDITABLE and EDITABLE_TO_CANCEL count as available; only NOT_EDITABLE gives false.
	 */
	public boolean isEditAvailable() {
		return mEditType != Booking.EditType.NOT_EDITABLE;
	}
}
