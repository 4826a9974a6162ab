/*
 * Gson-mapped detail record for a single event, with text, date and time strings, a price, a
 * vacancy and an embedded itinerary teaser. Every mapped field only has a getter. The booking
 * status is the one value with a setter and no SerializedName key of its own, so callers write it
 * through setBookingStatus after parsing.
 */
package com.milatro.app.ui.events.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.bookingdetail.viewmodel.BookingStatus;
import com.milatro.app.ui.travelplan.model.ItineraryListTeaserData;

import java.math.BigDecimal;

public class DOEventDetail {
    @SerializedName("category")
    private String mCategory;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("duration")
    private String mDuration;

    /**
     * The JSON key time_to feeds the end time, and time_from further down feeds the start time;
     * keep the two paired if either key changes.
     */
    @SerializedName("time_to")
    private String mEndTime;

    @SerializedName("event_date")
    private String mEventDate;

    @SerializedName("general_information")
    private String mGeneralInformation;

    @SerializedName("hint")
    private String mHint;

    @SerializedName("id")
    private String mId;

    @SerializedName("event_image_uri")
    private String mImageUri;

    @SerializedName("itinerary")
    private ItineraryListTeaserData mItineraryListTeaserData;

    /**
     * Primitive boolean, so a missing registration_required key reads as false rather than null.
     */
    @SerializedName("registration_required")
    private boolean mRegistrationRequired;

    /**
     * BigDecimal keeps the retail price as an exact decimal, unlike the Float price in the list
     * entry types.
     */
    @SerializedName("retail_price")
    private BigDecimal mRetailPrice;

    @SerializedName("start_date")
    private String mStartDate;

    @SerializedName("time_from")
    private String mStartTime;

    @SerializedName("status")
    private String mStatus;

    /**
     * Primitive int, so a missing status_code leaves 0 instead of null.
     */
    @SerializedName("status_code")
    private int mStatusCode;

    @SerializedName("title")
    private String mTitle;

    /**
     * Primitive int as well, so an absent vacancy key cannot be told apart from a vacancy of 0.
     */
    @SerializedName("vacancy")
    private int mVacancy;

    @SerializedName("vacancy_id")
    private String mVacancyId;

    @SerializedName("venue")
    private String mVenue;

    /**
     * Stays null until setBookingStatus is called, so getBookingStatus can return null on a
     * freshly parsed record.
     */
    private BookingStatus mBookingStatus;

    public BookingStatus getBookingStatus() {
        return mBookingStatus;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getEventDate() {
        return mEventDate;
    }

    public String getGeneralInformation() {
        return mGeneralInformation;
    }

    public String getHint() {
        return mHint;
    }

    public String getId() {
        return mId;
    }

    public String getImageUri() {
        return mImageUri;
    }

    public ItineraryListTeaserData getItineraryListTeaserData() {
        return mItineraryListTeaserData;
    }

    public BigDecimal getRetailPrice() {
        return mRetailPrice;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getVacancy() {
        return mVacancy;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public String getVenue() {
        return mVenue;
    }

    public boolean isRegistrationRequired() {
        return mRegistrationRequired;
    }

    public void setBookingStatus(BookingStatus bookingStatus) {
        mBookingStatus = bookingStatus;
    }
}
