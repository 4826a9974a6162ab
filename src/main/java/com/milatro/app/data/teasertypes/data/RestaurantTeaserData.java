package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

/**
 * No getLinkId override, so a restaurant teaser always yields a null link id.
 */
public class RestaurantTeaserData extends AbstractTeaserData {
    @SerializedName("image")
    private String mImage;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("title")
    private String mTitle;

    public String getImage() {
        return mImage;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }
}
