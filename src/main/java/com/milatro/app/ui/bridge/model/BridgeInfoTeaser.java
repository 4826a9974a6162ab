/*
 * Teaser subtype with speed in knots and in km/h, course, longitude and latitude, filled by Gson
 * from the matching JSON keys.
 */
package com.milatro.app.ui.bridge.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

public class BridgeInfoTeaser extends Teaser {

    /**
     * Every value stays the string sent in the JSON; nothing is parsed or converted, so the two
     * speeds are separate fields and are not derived from each other.
     */
    @SerializedName("speed_kts")
    private String mSpeedKts;

    @SerializedName("speed_kmh")
    private String mSpeedKmh;

    @SerializedName("course")
    private String mCourse;

    /**
     * Like the other fields, null when its key is absent.
     */
    @SerializedName("longitude")
    private String mLongitude;

    @SerializedName("latitude")
    private String mLatitude;

    public String getCourse() {
        return mCourse;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getSpeedKmh() {
        return mSpeedKmh;
    }

    public String getSpeedKts() {
        return mSpeedKts;
    }
}
