/*
 * Holds one itinerary day parsed from JSON: an id, published and actual arrival and departure
 * times, display strings, day number, date, type, tense and an optional port with alias and name.
 * Bookings, a port label and the journey-ongoing flag carry no annotation and get their values
 * through setters. The two time getters read that flag, so setJourneyOngoing must run before they
 * can prefer the actual times over the published ones.
 */
package com.milatro.app.ui.travelplan.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;
import com.milatro.app.greendao.Booking;

import java.util.List;

/**
 * <p>
 * {@link ItineraryListTeaserData} is the data part of {@link ItineraryListTeaser} and contains all necessary
 * information to show a list item with the day's journey data.
 * </p>
 *
 */
public class ItineraryListTeaserData extends AbstractTeaserData {
    /**
     * Values that getTense() can be compared with; the parsed tense is stored as a plain string
     * and never validated against them.
     */
    public static final String TENSE_PAST = "past";
    public static final String TENSE_TODAY = "today";
    public static final String TENSE_FUTURE = "future";

    @SerializedName(value = "id")
    private long mId;
    @SerializedName(value = "publishedArrivalTime")
    private String mPublishedArrivalTime;
    @SerializedName(value = "publishedDepartureTime")
    private String mPublishedDepartureTime;
    /**
     * Actual times, as opposed to the published ones; the fallback getters choose between the two.
     */
    @SerializedName(value = "arrivalTime")
    private String mArrivalTime;
    @SerializedName(value = "departureTime")
    private String mDepartureTime;
    @SerializedName(value = "image")
    private String mImage;
    @SerializedName(value = "displayDate")
    private String mDisplayDate;
    @SerializedName(value = "displayDateShort")
    private String mDisplayDateShort;
    @SerializedName(value = "displayDay")
    private String mDisplayDay;
    @SerializedName(value = "locationId")
    private int mLocationId;
    @SerializedName(value = "day")
    private int mDay;
    @SerializedName(value = "date")
    private String mDate;
    @SerializedName(value = "type")
    private String mType;
    @SerializedName(value = "tense")
    private String mTense;
    /**
     * Nested object parsed into the Port class below; null when the key is missing.
     */
    @SerializedName(value = "port")
    private Port mPort;
    /**
     * Value that getType() can be compared with.
     */
    public static final String TYPE_PORT = "port";

    private List<Booking> mBookings;
    /**
     * Stays 0 until setPortLabel is called.
     */
    private int mPortLabel;
    /**
     * Defaults to false, so the time getters prefer published times until setJourneyOngoing(true)
     * is called.
     */
    private boolean mIsJourneyOngoing;

    public List<Booking> getBookings() {
        return mBookings;
    }

    public String getDate() {
        return mDate;
    }

    public int getDay() {
        return mDay;
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public String getDisplayDateShort() {
        return mDisplayDateShort;
    }

    public String getDisplayDay() {
        return mDisplayDay;
    }

    public long getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    @Override
    public String getLinkId() {
        // Turns the numeric id into text, for example 42 becomes "42"; a missing id gives "0".
        return String.valueOf(mId);
    }

    public int getLocationId() {
        return mLocationId;
    }

    public Port getPort() {
        return mPort;
    }

    public int getPortLabel() {
        return mPortLabel;
    }

    /**
     * @return the actual arrival time while the journey is ongoing, otherwise the published one;
     * each falls back to the other when missing
     */
    public String getPublishedArrivalTimeWithFallback() {
        // While the journey is ongoing the actual time wins. For example, with arrivalTime null
        // and publishedArrivalTime "10:00", it returns "10:00"; with both null it returns null.
        if (mIsJourneyOngoing) {
            return mArrivalTime != null ? mArrivalTime : mPublishedArrivalTime;
        }
        // When not ongoing, the published time wins and the actual time is used only if the
        // published one is null.
        return mPublishedArrivalTime != null ? mPublishedArrivalTime : mArrivalTime;
    }

    /**
     * @return the actual departure time while the journey is ongoing, otherwise the published one;
     * each falls back to the other when missing
     */
    public String getPublishedDepartureTimeWithFallback() {
        // Same choice as for arrival: actual before published while ongoing, otherwise the
        // reverse, each falling back to the other when null.
        if (mIsJourneyOngoing) {
            return mDepartureTime != null ? mDepartureTime : mPublishedDepartureTime;
        }
        return mPublishedDepartureTime != null ? mPublishedDepartureTime : mDepartureTime;
    }

    public String getTense() {
        return mTense;
    }

    public String getType() {
        return mType;
    }

    public boolean isJourneyOngoing() {
        return mIsJourneyOngoing;
    }

    public void setBookings(List<Booking> bookings) {
        mBookings = bookings;
    }

    public void setJourneyOngoing(boolean journeyOngoing) {
        mIsJourneyOngoing = journeyOngoing;
    }

    public void setPortLabel(int portLabel) {
        mPortLabel = portLabel;
    }

    /**
     * Port data nested inside a day entry; both strings are null when their keys are missing.
     */
    public static class Port {

        @SerializedName(value = "alias")
        private String mAlias;
        @SerializedName(value = "name")
        private String mName;

        public String getAlias() {
            return mAlias;
        }

        public String getName() {
            return mName;
        }
    }
}
