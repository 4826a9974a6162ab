/*
 * Request payload for one cancellation: a type, the id of the booking to cancel, and the member
 * ids it applies to.
 */
package com.milatro.app.ui.bookingprocess.model.request;

import com.google.gson.annotations.SerializedName;

public final class CancellationItem {

    @SerializedName("type")
    private String mType;
    @SerializedName("booking_id")
    private String mBookingId;
    /**
     * The Java name differs from the JSON key, so Gson writes this array under "mpis" as a list of
     * numbers.
     */
    @SerializedName("mpis")
    private long[] mMemberIds;

    public CancellationItem(String type, String bookingId, long[] memberIds) {
        mType = type;
        mBookingId = bookingId;
        mMemberIds = memberIds;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public long[] getMemberIds() {
        return mMemberIds;
    }

    public String getType() {
        return mType;
    }
}
