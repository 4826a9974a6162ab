/*
 * Describes one booked item mapped by Gson from JSON keys such as booking_id, display_name and
 * start_date, keeping dates and times as the raw strings received. Boxed fields (Integer, Long,
 * Boolean) stay null when a key is absent, while primitive booleans fall back to false. A few
 * getters combine or default values: isCancelable merges two flags, and the two exclusion getters
 * treat a missing value as true. CoreInfo holds lists of these in its packages and its bookings
 * map.
 */
package com.milatro.app.data.coreinfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Entry
{
    /**
     * Map from a string key to a booking id string; null when booking_id is absent.
     */
    @SerializedName("booking_id") private Map<String, String> mBookingIds;
    @SerializedName("cancelable") private boolean mCancelable;
    /**
     * Read only inside isCancelable, where it overrides mCancelable; no getter exposes it alone.
     */
    @SerializedName("cancellation_not_allowed") private boolean mCancellationNotAllowed;
    @SerializedName("display_date") private String mDisplayDate;
    @SerializedName("display_name") private String mDisplayName;
    @SerializedName("display_type") private String mDisplayType;
    @SerializedName("end_date") private String mEndDate;
    @SerializedName("end_time") private String mEndTime;
    @SerializedName("inclusive") private boolean mInclusive;
    @SerializedName("is_wait_listed") private boolean mWaitListed;
    /**
     * Boxed, so null separates a missing count from zero; callers that unbox this or mSeatCount
     * must check for null first.
     */
    @SerializedName("item_count") private Integer mItemCount;
    @SerializedName("masterExcursionId") private Integer mMasterExcursionId;
    @SerializedName("meeting_point") private String mMeetingPoint;
    @SerializedName("meeting_time") private String mMeetingTime;
    @SerializedName("mpi_booker") private Long mBookerId;
    @SerializedName("mpis") private List<Long> mMemberIds;
    /**
     * The annotation value must match the JSON key exactly as spelled, or the flag stays false.
     */
    @SerializedName("prelimenary") private boolean mPrelimenary;
    @SerializedName("seat_count") private Integer mSeatCount;
    @SerializedName("start_date") private String mStartDate;
    @SerializedName("start_time") private String mStartTime;
    @SerializedName("sub_type") private String mSubType;
    @SerializedName("time_of_day") private String mTimeOfDay;
    @SerializedName("type_id") private String mTypeId;
    @SerializedName("type") private String mType;
    @SerializedName("highlight") private boolean mHighlight;
    /**
     * Boxed so a missing key stays null, which the exclusion getters read as true; the constructor
     * autoboxes its primitive arguments, so constructed instances never hold null here.
     */
    @SerializedName("excludes_first_day") private Boolean mExcludesFirstDay;
    @SerializedName("excludes_last_day") private Boolean mExcludesLastDay;
    @SerializedName("location_id") private Long mLocationId;

    /**
     * Sets every field except mInclusive, mWaitListed and mMasterExcursionId, which keep false,
     * false and null for instances built this way.
     */
    public Entry(String meetingPoint, String meetingTime, String timeOfDay,
                 boolean cancelable, boolean cancellationNotAllowed, String type,
                 String subType, String displayType, String displayName, String displayDate, String startDate,
                 String endDate, String startTime, String endTime, Integer itemCount,
                 Integer seatCount, Long bookerId, List<Long> memberIds, Map<String, String> bookingIds,
                 boolean prelimenary, String typeId, boolean highlight,
                 boolean excludesFirstDay, boolean excludesLastDay, Long locationId)
    {
        mMeetingPoint = meetingPoint;
        mMeetingTime = meetingTime;
        mTimeOfDay = timeOfDay;
        mCancelable = cancelable;
        mCancellationNotAllowed = cancellationNotAllowed;
        mType = type;
        mSubType = subType;
        mDisplayType = displayType;
        mDisplayName = displayName;
        mDisplayDate = displayDate;
        mStartDate = startDate;
        mEndDate = endDate;
        mStartTime = startTime;
        mEndTime = endTime;
        mItemCount = itemCount;
        mSeatCount = seatCount;
        mBookerId = bookerId;
        mMemberIds = memberIds;
        mBookingIds = bookingIds;
        mPrelimenary = prelimenary;
        mTypeId = typeId;
        mHighlight = highlight;
        mExcludesFirstDay = excludesFirstDay;
        mExcludesLastDay = excludesLastDay;
        mLocationId = locationId;
    }

    public Long getBookerId()
    {
        return mBookerId;
    }

    public Map<String, String> getBookingIds()
    {
        return mBookingIds;
    }

    public String getDisplayDate()
    {
        return mDisplayDate;
    }

    public String getDisplayName()
    {
        return mDisplayName;
    }

    public String getDisplayType()
    {
        return mDisplayType;
    }

    public String getEndDate()
    {
        return mEndDate;
    }

    public String getEndTime()
    {
        return mEndTime;
    }

    public Integer getItemCount()
    {
        return mItemCount;
    }

    public Long getLocationId()
    {
        return mLocationId;
    }

    public Integer getMasterExcursionId()
    {
        return mMasterExcursionId;
    }

    public String getMeetingPoint()
    {
        return mMeetingPoint;
    }

    public String getMeetingTime()
    {
        return mMeetingTime;
    }

    public List<Long> getMemberIds()
    {
        return mMemberIds;
    }

    public Integer getSeatCount()
    {
        return mSeatCount;
    }

    public String getStartDate()
    {
        return mStartDate;
    }

    public String getStartTime()
    {
        return mStartTime;
    }

    public String getSubType()
    {
        return mSubType;
    }

    public String getTimeOfDay()
    {
        return mTimeOfDay;
    }

    public String getType()
    {
        return mType;
    }

    public String getTypeId()
    {
        return mTypeId;
    }

    /**
     * True only when cancelable is set and cancellation_not_allowed is not; cancelable=true with
     * cancellation_not_allowed=true yields false.
     */
    public boolean isCancelable()
    {
        return mCancelable && !mCancellationNotAllowed;
    }

    public boolean isExcludesFirstDay()
    {
        // A missing value counts as excluded: null returns true, and only an explicit false
        // returns false.
        return mExcludesFirstDay == null || mExcludesFirstDay;
    }

    public boolean isExcludesLastDay()
    {
        // Same null-as-true rule as isExcludesFirstDay, so an absent excludes_last_day key returns
        // true.
        return mExcludesLastDay == null || mExcludesLastDay;
    }

    public boolean isHighlight()
    {
        return mHighlight;
    }

    public boolean isInclusive()
    {
        return mInclusive;
    }

    public boolean isPrelimenary()
    {
        return mPrelimenary;
    }

    public boolean isWaitListed()
    {
        return mWaitListed;
    }
}
