/*
 * Gson model of a restaurants overview: "subline", "badge" and "content" map to read-only fields,
 * and content holds RestaurantItem groups.
 */
package com.milatro.app.ui.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DORestaurantInfo {
	@SerializedName("subline")
	private String mSubline;

	@SerializedName("badge")
	private String mBadge;

	@SerializedName("content")
	private List<RestaurantItem> mContent;

	public String getBadge() {
		return mBadge;
	}

	public List<RestaurantItem> getContent() {
		return mContent;
	}

	public String getSubline() {
		return mSubline;
	}

}
