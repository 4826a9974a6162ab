/*
 * Gson fills the fields by their JSON keys, and the getters only return them.
 */
package com.milatro.app.data.navigation;

import com.google.gson.annotations.SerializedName;

/**
 * One ship on the position map. navigation and routeData are null when their keys are absent.
 */
public class ShipPositionData {

    @SerializedName("name")
    private String mName;

    @SerializedName("subline")
    private String mSubline;

    @SerializedName("idSearch")
    private String mSearchId;

    /**
     * A primitive, so an absent latitude or longitude reads as 0.0 rather than null and cannot be
     * told apart from a real zero coordinate.
     */
    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    /**
     * Has the same type as navigation but its own key, so either one may be present without the
     * other.
     */
    @SerializedName("routeData")
    private SimpleNavigationItem mRouteData;

    public String getName() {
        return mName;
    }

    public String getSubline() {
        return mSubline;
    }

    public String getSearchId() {
        return mSearchId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    public SimpleNavigationItem getRouteData() {
        return mRouteData;
    }
}
