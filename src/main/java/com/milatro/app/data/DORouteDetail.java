package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.routedetailbooking.Trip;

import java.util.List;

/**
 * Gson payload of a route detail page. Any key missing from the JSON leaves its field null.
 */
public class DORouteDetail {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("text")
    private String mText;

    @SerializedName("detailLink")
    private String mDetailLink;

    @SerializedName("content")
    private List<Teaser> mContent;

    @SerializedName("trips")
    private List<Trip> mTrips;

    public List<Teaser> getContent() {
        return mContent;
    }

    public String getDetailLink() {
        return mDetailLink;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getText() {
        return mText;
    }

    public List<Trip> getTrips() {
        return mTrips;
    }
}
