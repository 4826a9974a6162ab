/*
 * Gson-mapped list entry for one event, holding the fields parsed from the events response. Three
 * more values are not part of the JSON and are set afterwards by callers: a badge text, a badge
 * level and a navigation target. Until those setters run, the badge and navigation item are null
 * and the badge level is 0.
 */
package com.milatro.app.ui.events.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class EventDetails {
    /**
     * Status code value that marks an event as booked up; compare it with getStatusCode.
     */
    public static final int STATUS_CODE_BOOKED_UP = 3;

    @SerializedName("activeForSales")
    private boolean mActiveForSales;

    @SerializedName("category")
    private String mCategory;

    @SerializedName("categoryId")
    private int mCategoryId;

    /**
     * Duration is an int here, while the event detail record keeps it as a string.
     */
    @SerializedName("duration")
    private int mDuration;

    @SerializedName("endTime")
    private String mEndTime;

    @SerializedName("highlight")
    private boolean mHighlight;

    @SerializedName("hint")
    private String mHint;

    /**
     * The JSON key is eventId, but the value is read back through getId.
     */
    @SerializedName("eventId")
    private int mId;

    @SerializedName("image")
    private String mImageUrl;

    @SerializedName("isRunning")
    private boolean mIsRunning;

    /**
     * Boxed Float, so a missing price stays null and callers that unbox it must check for null
     * first.
     */
    @SerializedName("price")
    private Float mPrice;

    @SerializedName("startTime")
    private String mStartTime;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("status_code")
    private int mStatusCode;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("vacancy")
    private int mVacancy;

    @SerializedName("vacancyId")
    private String mVacancyId;

    // other values not part of the json description
    private String mBadge;
    /**
     * Starts at 0 until setBadgeLevel is called.
     */
    private int mBadgeLevel;

    /**
     * Null until setNavigationItem is called after parsing.
     */
    private SimpleNavigationItem mNavigationItem;

    public String getBadge() {
        return mBadge;
    }

    public int getBadgeLevel() {
        return mBadgeLevel;
    }

    public String getCategory() {
        return mCategory;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getHint() {
        return mHint;
    }

    public int getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public SimpleNavigationItem getNavigationItem() {
        return mNavigationItem;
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

    public boolean isActiveForSales() {
        return mActiveForSales;
    }

    public boolean isHighlight() {
        return mHighlight;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    public void setBadgeLevel(int badgeLevel) {
        mBadgeLevel = badgeLevel;
    }

    public void setNavigationItem(SimpleNavigationItem navigationItem) {
        mNavigationItem = navigationItem;
    }

}
