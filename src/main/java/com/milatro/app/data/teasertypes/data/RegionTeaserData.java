/*
 * Gson-mapped region teaser whose id is read straight into a RegionType enum and exposed as a link
 * id string.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.regions.model.RegionType;

public class RegionTeaserData extends AbstractTeaserData {
    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("id")
    private RegionType mId;

    @SerializedName("image")
    private String mImage;

    @SerializedName("subline")
    private String mSubline;

    public String getHeadline() {
        return mHeadline;
    }

    public RegionType getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    /**
     * Yields the enum constant's Java name, so a constant named X gives "X"; an absent id, or one
     * Gson cannot match to a constant, leaves mId null and returns null.
     */
    @Override
    public String getLinkId() {
        return mId != null ? mId.name() : null;
    }

    public String getSubline() {
        return mSubline;
    }
}
