/*
 * Request payload for one booking entry, which Gson serializes under the snake_case keys shown on
 * each field. Under Gson's default settings, fields left null are omitted from the JSON, so the
 * three-argument constructor produces an entry carrying only type, vacancy id and participants. It
 * implements the BookingRequestItem marker so it can share the bookings list with other request
 * kinds.
 */
package com.milatro.app.ui.bookingprocess.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookingItem implements BookingRequestItem {

    @SerializedName("type")
    private String mType;
    @SerializedName("vacancy_id")
    private String mVacancyId;
    /**
     * Boxed Integer and Boolean types let these optional values stay null instead of defaulting to
     * 0 or false.
     */
    @SerializedName("seat_count")
    private Integer mSeatCount;
    @SerializedName("participants")
    private List<Long> mParticipants;
    @SerializedName("quantity")
    private Integer mQuantity;
    @SerializedName("sub_type")
    private String mSubType;
    @SerializedName("exclude_first_day")
    private Boolean mExcludeFirstDay;
    @SerializedName("exclude_last_day")
    private Boolean mExcludeLastDay;

    /**
     * Delegates to the full constructor with seat count, quantity, sub type and both exclude flags
     * set to null.
     */
    public BookingItem(String type, String vacancyId, List<Long> participants) {
        this(type, vacancyId, null, participants, null, null, null, null);
    }

    public Boolean getExcludeFirstDay() {
        return mExcludeFirstDay;
    }

    public Boolean getExcludeLastDay() {
        return mExcludeLastDay;
    }

    public List<Long> getParticipants() {
        return mParticipants;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public Integer getSeatCount() {
        return mSeatCount;
    }

    public String getSubType() {
        return mSubType;
    }

    public String getType() {
        return mType;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public BookingItem(String type,
                       String vacancyId,
                       Integer seatCount,
                       List<Long> participants,
                       Integer quantity,
                       String subType,
                       Boolean excludeFirstDay,
                       Boolean excludeLastDay) {
        mType = type;
        mVacancyId = vacancyId;
        mSeatCount = seatCount;
        mParticipants = participants;
        mQuantity = quantity;
        mSubType = subType;
        mExcludeFirstDay = excludeFirstDay;
        mExcludeLastDay = excludeLastDay;
    }
}
