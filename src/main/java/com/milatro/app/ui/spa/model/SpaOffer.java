/*
 * Gson model of one spa offer. Seven fields come from the annotated JSON keys. Navigation item,
 * badge and badge level have no annotation and are filled through setters after parsing.
 */
package com.milatro.app.ui.spa.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class SpaOffer {

  @SerializedName("category")
  private String mCategory;
  @SerializedName("duration")
  private int mDuration;
  @SerializedName("image")
  private String mImage;
  @SerializedName("isStartingPrice")
  private boolean mIsStartingPrice;
  /**
   * The price stays text as received; isStartingPrice tells whether it is a lower bound.
   */
  @SerializedName("price")
  private String mPrice;
  @SerializedName("spaId")
  private String mSpaId;
  @SerializedName("title")
  private String mTitle;

  /**
   * These three fields are set by callers through setters, so they stay null or 0 until set.
   */
  private SimpleNavigationItem mNavigationItem;
  private String mBadge;
  private int mBadgeLevel;

  public String getBadge() {
    return mBadge;
  }

  public int getBadgeLevel() {
    return mBadgeLevel;
  }

  public String getCategory() {
    return mCategory;
  }

  public int getDuration() {
    return mDuration;
  }

  public String getImage() {
    return mImage;
  }

  public SimpleNavigationItem getNavigationItem() {
    return mNavigationItem;
  }

  public String getPrice() {
    return mPrice;
  }

  public String getSpaId() {
    return mSpaId;
  }

  public String getTitle() {
    return mTitle;
  }

  public boolean isStartingPrice() {
    return mIsStartingPrice;
  }

  public void setBadge(String badge) {
    this.mBadge = badge;
  }

  public void setBadgeLevel(int badgeLevel) {
    this.mBadgeLevel = badgeLevel;
  }

  public void setNavigationItem(SimpleNavigationItem navigationItem) {
    this.mNavigationItem = navigationItem;
  }
}
