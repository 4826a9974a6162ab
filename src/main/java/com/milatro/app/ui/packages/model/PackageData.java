/*
 * Gson model for one package entry. Most fields are filled from the JSON keys named in their
 * SerializedName annotations and are read-only afterwards. Badge and badge level have no
 * SerializedName and have setters, so code outside the parser can assign them after parsing.
 * Navigation is parsed from JSON but can also be replaced through its setter.
 */
package com.milatro.app.ui.packages.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class PackageData
{
    @SerializedName("id")
    private String mId;
    @SerializedName("type_id")
    private String mTypeId;
    @SerializedName("vacancy_id")
    private String mVacancyId;
    @SerializedName("image")
    private String mImage;
    private String mBadge;
    /**
     * Stays 0 until setBadgeLevel is called, unless Gson finds a value for it.
     */
    private int mBadgeLevel = 0;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("subline")
    private String mSubline;
    @SerializedName("price_label")
    private String  mPriceLabel;
    /**
     * A missing price key leaves this at 0.0f; the display text arrives separately through
     * price_label.
     */
    @SerializedName("price")
    private float  mPrice;
    @SerializedName("status")
    private String  mStatus;
    /**
     * A missing status_code key leaves this at 0, the Java default for int, which is not the
     * booked-up code.
     */
    @SerializedName("status_code")
    private int  mStatusCode;
    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    /**
     * The only status_code value this class gives a name to; other codes have no constant here.
     */
    public static final int STATUS_CODE_BOOKED_UP = 3;

    public String getBadge() { return mBadge; }

    public int getBadgeLevel() { return mBadgeLevel; }

    public String getId()
    {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    public float getPrice() {
        return mPrice;
    }

    public String getPriceLabel() {
        return mPriceLabel;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getSubline() {
        return mSubline;
    }

    public String getTitle() { return mTitle; }


    public String getTypeId() {
        return mTypeId;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public void setBadge(String badge)
    {
        mBadge = badge;
    }

    public void setBadgeLevel(int badgeLevel)
    {
        mBadgeLevel = badgeLevel;
    }

    public void setNavigation(SimpleNavigationItem navigation)
    {
        mNavigation = navigation;
    }
}
