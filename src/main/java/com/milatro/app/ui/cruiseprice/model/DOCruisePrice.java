/*
 * Holds the cruise price data that Gson maps from JSON: a headline string and a nested
 * TravelPrice. Both are read only through getters.
 */
package com.milatro.app.ui.cruiseprice.model;

import com.google.gson.annotations.SerializedName;

public class DOCruisePrice {
    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("travelprice")
    private TravelPrice mTravelPrice;

    public String getHeadline() {
        return mHeadline;
    }

    public TravelPrice getTravelPrice() {
        return mTravelPrice;
    }
}
