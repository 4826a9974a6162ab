/*
 * Gson model holding the opening hours read from the JSON field "today".
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.restaurant.model.detail.OpeningHoursInfo;

public class TeaserOpeningHour {

    @SerializedName("today")
    private OpeningHoursInfo mOpeningHoursInfo;

    public OpeningHoursInfo getOpeningHoursInfo() {
        return mOpeningHoursInfo;
    }
}
