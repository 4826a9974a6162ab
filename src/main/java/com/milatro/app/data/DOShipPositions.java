/*
 * Gson response holding a headline and a list of ship positions; either one is null when its key
 * is missing from the JSON.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.ShipPositionData;

import java.util.List;

public class DOShipPositions {

    @SerializedName("content")
    private List<ShipPositionData> mContent;

    @SerializedName("headline")
    private String mHeadline;

    public List<ShipPositionData> getContent() {
        return mContent;
    }

    public String getHeadline() {
        return mHeadline;
    }
}
