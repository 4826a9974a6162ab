/*
 * Gson-mapped ship info teaser: headline, subline and icon plus a nested list of
 * DatalistTeaserData entries read from the data key.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Icon;

import java.util.List;

public class ShipInfoTeaserData extends AbstractTeaserData {
    @SerializedName("data")
    private List<DatalistTeaserData> mData;
    @SerializedName("headline")
    private String mHeadline;
    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("subline")
    private String mSubline;

    /**
     * Returns the held list itself, not a copy; null if the data key was absent.
     */
    public List<DatalistTeaserData> getData() {
        return mData;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public Icon getIcon() {
        return mIcon;
    }

    public String getSubline() {
        return mSubline;
    }
}
