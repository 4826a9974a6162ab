/*
 * Teaser subtype whose data is a Gson-filled list of WeatherTeaserData rows.
 */
package com.milatro.app.ui.bridge.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

import java.util.List;

public class WeatherTeaser extends Teaser {


    @SerializedName("data")
    private List<WeatherTeaserData> mData;

    /**
     * Narrows the inherited return type; null if data was absent.
     */
    @Override
    public List<WeatherTeaserData> getData() {
        return mData;
    }
}
