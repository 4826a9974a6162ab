/*
 * Gson-mapped excursion entry with booking, timing, difficulty, image, operator and price data,
 * plus two status sets: a regular one and one for VIP1. Badge, badge level and navigation are not
 * read from the JSON; callers attach them through setters after parsing. getOperator reduces the
 * operator list to its first element, so callers see at most one operator per excursion.
 */
package com.milatro.app.ui.excursions.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.ImageItem;
import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.ui.excursions.model.detail.Operator;

import java.util.List;

public class Excursion {
    /**
     * Status code value that marks an excursion as booked up.
     */
    public static final int STATUS_CODE_BOOKED_UP = 3;

    @SerializedName("booking_code")
    private String mBookingCode;

    @SerializedName("category_ids")
    private List<Integer> mCategoryIds;

    /**
     * Parsed as an int rather than a time string, so the JSON must send a number here.
     */
    @SerializedName("departure_time")
    private int mDepartureTime;

    @SerializedName("difficulty")
    private String mDifficulty;

    @SerializedName("duration")
    private String mDuration;

    @SerializedName("id")
    private int mId;

    @SerializedName("images")
    private List<ImageItem> mImages;

    @SerializedName("name")
    private String mName;

    @SerializedName("operators")
    private List<Operator> mOperators;

    /**
     * Boxed Float, so a missing price stays null instead of 0.
     */
    @SerializedName("price")
    private Float mPrice;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("status_code")
    private int mStatusCode;

    /**
     * The VIP1 status code is parsed separately and also defaults to 0 when its key is absent.
     */
    @SerializedName("status_code_vip1")
    private int mStatusCodeVip1;

    @SerializedName("status_vip1")
    private String mStatusVip1;

    @SerializedName("time_of_day")
    private String mTimeOfDay;

    /**
     * Boxed Integer, unlike the int vacancy in the event types, so a missing vacancy stays null
     * instead of becoming 0.
     */
    @SerializedName("vacancy")
    private Integer mVacancy;

    //other values not part of the json description
    private String mBadge;
    /**
     * Starts at 0, the same value an unset int field would hold.
     */
    private int mBadgeLevel = 0;

    private SimpleNavigationItem mNavigation;

    public String getBadge() {
        return mBadge;
    }

    public int getBadgeLevel() {
        return mBadgeLevel;
    }

    public String getBookingCode() {
        return mBookingCode;
    }

    public List<Integer> getCategoryIds() {
        return mCategoryIds;
    }

    public int getDepartureTime() {
        return mDepartureTime;
    }

    public String getDifficulty() {
        return mDifficulty;
    }

    public String getDuration() {
        return mDuration;
    }

    public int getId() {
        return mId;
    }

    public List<ImageItem> getImages() {
        return mImages;
    }

    public String getName() {
        return mName;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    public Operator getOperator() {
        // Returns null for a missing list and for an empty one; with several operators only the
        // first is returned, so a list of A then B gives A.
        return mOperators != null && !mOperators.isEmpty() ? mOperators.get(0) : null;
    }

    public Float getPrice() {
        return mPrice;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public int getStatusCodeVip1() {
        return mStatusCodeVip1;
    }

    public String getStatusVip1() {
        return mStatusVip1;
    }

    public String getTimeOfDay() {
        return mTimeOfDay;
    }

    public Integer getVacancy() {
        return mVacancy;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    public void setBadgeLevel(int badgeLevel) {
        mBadgeLevel = badgeLevel;
    }

    public void setNavigation(SimpleNavigationItem navigation) {
        mNavigation = navigation;
    }

}
