/*
 * Gson wrapper mapping the "data" key to a list of RestaurantData entries.
 */
package com.milatro.app.ui.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantItem {
	@SerializedName("data")
	private List<RestaurantData> mData;

	public List<RestaurantData> getData() {
		return mData;
	}

}
