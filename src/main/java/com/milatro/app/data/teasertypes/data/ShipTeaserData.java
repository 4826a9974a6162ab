/*
 * Gson-mapped ship teaser with headline, image and subline; the idSearch key fills mSearchId,
 * which serves both as search id and as link id.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

public class ShipTeaserData extends AbstractTeaserData {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("image")
    private String mImage;

    @SerializedName("idSearch")
    private String mSearchId;

    @SerializedName("subline")
    private String mSubline;

    public String getHeadline() {
        return mHeadline;
    }

    public String getImage() {
        return mImage;
    }

    /**
     * Same value as getSearchId; null when idSearch is absent.
     */
    @Override
    public String getLinkId() {
        return mSearchId;
    }

    public String getSearchId() {
        return mSearchId;
    }

    public String getSubline() {
        return mSubline;
    }
}
