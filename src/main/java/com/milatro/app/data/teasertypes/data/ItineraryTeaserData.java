/*
 * Gson-mapped itinerary teaser with day label, headline, image, text and a time-or-transition
 * string, plus a tender flag read through isTender.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

public class ItineraryTeaserData extends AbstractTeaserData {
    @SerializedName("day")
    private String mDay;

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("image")
    private String mImage;

    /**
     * Primitive boolean, so an absent tender key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("tender")
    private boolean mTender;

    @SerializedName("text")
    private String mText;

    @SerializedName("timeOrTransition")
    private String mTimeOrTransition;

    public String getDay() {
        return mDay;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getImage() {
        return mImage;
    }

    public String getText() {
        return mText;
    }

    public String getTimeOrTransition() {
        return mTimeOrTransition;
    }

    public boolean isTender() {
        return mTender;
    }
}
