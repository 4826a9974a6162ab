/*
 * Gson model mapping the "today" key to a list of OpeningHoursInfo entries.
 */
package com.milatro.app.ui.restaurant.model.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningHours {
	@SerializedName("today")
	private List<OpeningHoursInfo> mToday;

	public List<OpeningHoursInfo> getToday() {
		return mToday;
	}
}
