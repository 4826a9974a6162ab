/*
 * Holds one internet package card read by Gson: the title, texts, price label and price text,
 * image and navigation target. It also carries a badge text and a badge level that callers assign
 * through the setters.
 */
package com.milatro.app.ui.internet.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class InternetPackage {

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("text")
    private String mText;

    @SerializedName("price_label")
    private String mPriceLabel;

    @SerializedName("price_text")
    private String mPriceText;

    @SerializedName("type_id")
    private String mTypeId;

    @SerializedName("image")
    private String mImage;

    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    /**
     * Has no SerializedName annotation, unlike the fields above, and setBadge fills it.
     */
    private String mBadge;


    /**
     * Starts at 0, which is the level reported when setBadgeLevel is never called; the class
     * places no limit on its range.
     */
    private int mBadgeLevel = 0;

    public String getBadge() {
        return mBadge;
    }

    public int getBadgeLevel() {
        return mBadgeLevel;
    }

    public String getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    public String getPriceLabel() {
        return mPriceLabel;
    }

    public String getPriceText() {
        return mPriceText;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public String getTypeId() {
        return mTypeId;
    }

    /**
     * Replaces the badge text outright; passing null clears it for getBadge.
     */
    public void setBadge(String pBadge) {
        mBadge = pBadge;
    }

    public void setBadgeLevel(int pBadgeLevel) {
        mBadgeLevel = pBadgeLevel;
    }
}
