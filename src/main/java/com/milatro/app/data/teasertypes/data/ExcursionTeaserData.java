/*
 * Gson-mapped excursion teaser; the JSON image key lands in mImageUrl, while name and subline map
 * to their like-named fields, each null when absent.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

public class ExcursionTeaserData extends AbstractTeaserData {
    @SerializedName("image")
    private String mImageUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("subline")
    private String mSubline;

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public String getSubline() {
        return mSubline;
    }
}
