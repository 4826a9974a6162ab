/*
 * Gson model for a bridge info response: headline, subline and text strings plus a list of Teaser
 * items, each read through a plain getter.
 */
package com.milatro.app.ui.bridge.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

import java.util.List;

public class BridgeInfo {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("subline")
    private String mSubline;

    @SerializedName("text")
    private String mText;

    /**
     * Typed as the base Teaser, so what the list holds at runtime depends on how the Gson instance
     * is set up.
     */
    @SerializedName("content")
    private List<Teaser> mContent;

    /**
     * Null, not an empty list, when the JSON has no content key.
     */
    public List<Teaser> getContent() {
        return mContent;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getSubline() {
        return mSubline;
    }

    public String getText() {
        return mText;
    }
}
