/*
 * Teaser entry pairing a link URL with an Icon. Gson matches "icon" to the enum constant of
 * exactly that name and leaves null for any other value.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;

public class FollowData extends AbstractTeaserData {

    @SerializedName("icon")
    private Icon mIcon;

    @SerializedName("url")
    private String mUrl;

    public Icon getIcon() {
        return mIcon;
    }

    public String getUrl() {
        return mUrl;
    }
}
