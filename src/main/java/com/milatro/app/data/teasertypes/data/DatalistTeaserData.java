package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

/**
 * One label and value row of a data list. No getLinkId override, so it yields a null link id.
 */
public class DatalistTeaserData extends AbstractTeaserData {
    @SerializedName("label")
    private String mLabel;

    @SerializedName("value")
    private String mValue;

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }
}
