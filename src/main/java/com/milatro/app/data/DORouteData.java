/*
 * Route response parsed by Gson, holding a teaser list, the search parameters that produced it and
 * a type string.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DORouteData {

    @SerializedName("content")
    private List<Teaser> mContent;

    @SerializedName("searchParameters")
    private SearchParameters mSearchParameters;

    private int mTripsCount;

    @SerializedName("type")
    private String mType;

    public List<Teaser> getContent() {
        return mContent;
    }

    public SearchParameters getSearchParameters() {
        return mSearchParameters;
    }

    public int getTripsCount() {
        return mTripsCount;
    }

    public String getType() {
        return mType;
    }

    public void setTripsCount(int tripsCount) {
        mTripsCount = tripsCount;
    }
}
