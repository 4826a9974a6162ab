/*
 * Gson model of a restaurant's detail view, extending ProcessTeaser. It holds venue fields read
 * from JSON, such as the food, beverage, meat and salt flags with their ids, opening hours, deck,
 * status and vacancies. The booking states and the journey-ongoing flag have no JSON key and are
 * set later by callers.
 */
package com.milatro.app.ui.restaurant.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Vacancy;
import com.milatro.app.data.bookingdetail.viewmodel.BookingStatus;
import com.milatro.app.ui.bookingprocess.model.viewmodel.ProcessTeaser;

import java.util.List;

public class DORestaurantDetail extends ProcessTeaser {
	@SerializedName("bev")
	private boolean mBev;

	@SerializedName("description")
	private String mDescription;

	@SerializedName("f_and_b_venue")
	private boolean mFAndBVenue;

	@SerializedName("food")
	private boolean mFood;

	@SerializedName("id")
	private String mID;

	/**
	 * A primitive int, so a missing "location_deck" key reads as deck 0.
	 */
	@SerializedName("location_deck")
	private int mLocationDeck;

	@SerializedName("meat")
	private boolean mMeat;

	@SerializedName("meat_id")
	private String mMeatId;

	@SerializedName("name")
	private String mName;

	@SerializedName("open_status")
	private String mOpenStatus;

	@SerializedName("opening_hours")
	private OpeningHours mOpeningHours;

	@SerializedName("salt")
	private boolean mSalt;

	@SerializedName("salt_id")
	private String mSaltId;

	/**
	 * Unlike DOPackagesDetail, where "status" is text, here "status" parses as an int, and
	 * "status_message" carries the text.
	 */
	@SerializedName("status")
	private int mStatus;

	@SerializedName("status_message")
	private String mStatusMessage;

	@SerializedName("vacancies")
	private List<Vacancy> mVacancies;

	@SerializedName("venue_image")
	private String mVenueImage;

	/**
	 * Filled only through setBookingStates after parsing; it stays null until then.
	 */
	private List<BookingStatus> mBookingStates;

	/**
	 * Defaults to false until setJourneyOngoing is called.
	 */
	private boolean mJourneyOngoing;

	public List<BookingStatus> getBookingStates() {
		return mBookingStates;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getID() {
		return mID;
	}

	public int getLocationDeck() {
		return mLocationDeck;
	}

	public String getMeatId() {
		return mMeatId;
	}

	public String getName() {
		return mName;
	}

	public String getOpenStatus() {
		return mOpenStatus;
	}

	public OpeningHours getOpeningHours() {
		return mOpeningHours;
	}

	public String getSaltId() {
		return mSaltId;
	}

	public int getStatus() {
		return mStatus;
	}

	public String getStatusMessage() {
		return mStatusMessage;
	}

	public List<Vacancy> getVacancies() {
		return mVacancies;
	}

	public String getVenueImage() {
		return mVenueImage;
	}

	public boolean isBev() {
		return mBev;
	}

	public boolean isFAndBVenue() {
		return mFAndBVenue;
	}

	public boolean isFood() {
		return mFood;
	}

	public boolean isJourneyOngoing() {
		return mJourneyOngoing;
	}

	public boolean isMeat() {
		return mMeat;
	}

	public boolean isSalt() {
		return mSalt;
	}

	public void setBookingStates(List<BookingStatus> bookingStates) {
		mBookingStates = bookingStates;
	}

	public void setJourneyOngoing(boolean journeyOngoing) {
		mJourneyOngoing = journeyOngoing;
	}
}
