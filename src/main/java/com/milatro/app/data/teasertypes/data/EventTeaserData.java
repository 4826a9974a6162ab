/*
 * Gson-mapped event teaser with display date, start time, price, image, highlight flag and title,
 * plus a status field without @SerializedName that the shown code sets only through setStatus.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

public class EventTeaserData extends AbstractTeaserData {
    @SerializedName("display_date")
    private String mDisplayDate;
    /**
     * Primitive fields such as this id and the highlight flag default to 0 and false when their
     * key is absent.
     */
    @SerializedName("event_id")
    private int mEventId;
    @SerializedName("highlight")
    private boolean mHighlight;
    @SerializedName("image")
    private String mImage;
    /**
     * Boxed Float, so a missing price stays null rather than 0, and callers must check it before
     * unboxing.
     */
    @SerializedName("price")
    private Float mPrice;
    @SerializedName("start_time")
    private String mStartTime;
    @SerializedName("title")
    private String mTitle;

    private String mStatus;

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public int getEventId() {
        return mEventId;
    }

    public String getImage() {
        return mImage;
    }

    public Float getPrice() {
        return mPrice;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isHighlight() {
        return mHighlight;
    }

    public void setStatus(final String status) {
        mStatus = status;
    }
}
