/*
 * Gson model of one restaurant entry with image, meal info, status, title and venue id read from
 * JSON. The badge and navigation target have no @SerializedName key and are attached afterwards
 * through their setters.
 */
package com.milatro.app.ui.restaurant.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class RestaurantData {
	@SerializedName("image")
	private String mImage;

	@SerializedName("meal")
	private MealInfo mMealInfo;

	@SerializedName("status")
	private String mStatus;

	@SerializedName("title")
	private String mTitle;

	@SerializedName("venue_id")
	private String mVenueId;

	/**
	 * Set only through setNavigation; it stays null until a caller assigns it.
	 */
	private SimpleNavigationItem mNavigation;

	/**
	 * Kept apart from the JSON fields; only setBadge fills it.
	 */
	private String mBadge;

	public String getBadge() {
		return mBadge;
	}

	public String getImage() {
		return mImage;
	}

	public MealInfo getMealInfo() {
		return mMealInfo;
	}

	public SimpleNavigationItem getNavigation() {
		return mNavigation;
	}

	public String getStatus() {
		return mStatus;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getVenueId() {
		return mVenueId;
	}

	public void setBadge(String badge) {
		mBadge = badge;
	}

	public void setNavigation(SimpleNavigationItem navigation) {
		mNavigation = navigation;
	}
}
