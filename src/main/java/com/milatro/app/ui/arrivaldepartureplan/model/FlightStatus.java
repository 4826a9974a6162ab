/*
 * Gson maps the JSON strings published and non-published onto these two constants.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import com.google.gson.annotations.SerializedName;

public enum FlightStatus {
    @SerializedName("published")
    PUBLISHED,
    @SerializedName("non-published")
    NON_PUBLISHED;
}
