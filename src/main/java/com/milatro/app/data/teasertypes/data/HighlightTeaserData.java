package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

/**
 * No getLinkId override, so a highlight teaser always yields a null link id.
 */
public class HighlightTeaserData extends AbstractTeaserData {
    @SerializedName("date")
    private String mDate;
    @SerializedName("headline")
    private String mHeadline;
    @SerializedName("image")
    private String mImage;
    @SerializedName("name")
    private String mName;

    public String getDate() {
        return mDate;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }
}
