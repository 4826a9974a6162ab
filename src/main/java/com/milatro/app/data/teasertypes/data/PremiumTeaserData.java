/*
 * Gson-mapped premium teaser with headline, image, text and an id; the id doubles as the link id
 * defined by the base class.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

public class PremiumTeaserData extends AbstractTeaserData {
    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("id")
    private String mId;

    @SerializedName("image")
    private String mImage;

    @SerializedName("text")
    private String mText;

    public String getHeadline() {
        return mHeadline;
    }

    public String getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    /**
     * Same value as getId, so a missing id key yields a null link id.
     */
    @Override
    public String getLinkId() {
        return mId;
    }

    public String getText() {
        return mText;
    }
}
