/*
 * One row of a WeatherTeaser: a headline, a subline and an Icon, each mapped by Gson from its JSON
 * key.
 */
package com.milatro.app.ui.bridge.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Icon;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;

public class WeatherTeaserData extends AbstractTeaserData {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("subline")
    private String mSubline;

    /**
     * The nested JSON object becomes an Icon; null when the key is missing.
     */
    @SerializedName("icon")
    private Icon mIcon;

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
