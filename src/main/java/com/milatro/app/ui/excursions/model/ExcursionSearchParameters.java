package com.milatro.app.ui.excursions.model;

import com.google.gson.annotations.SerializedName;

/**
 * JSON key portId fills mId; a missing key leaves it 0, and date null.
 */
public class ExcursionSearchParameters {
    /**
     * In the current case this is a port id
     */
    @SerializedName("portId")
    private int mId;

    @SerializedName("date")
    private String mDate;

    public String getDate() {
        return mDate;
    }

    /**
     * In the current case this is a port id
     */
    public int getId() {
        return mId;
    }
}
