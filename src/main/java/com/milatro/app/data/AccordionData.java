/*
 * Teaser entry with a headline, id, image and text, filled by Gson and read through getters. Any
 * key missing from the JSON leaves its field null.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;

public class AccordionData extends AbstractTeaserData {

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

    public String getText() {
        return mText;
    }
}
