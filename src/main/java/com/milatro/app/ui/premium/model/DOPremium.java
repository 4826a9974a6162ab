/*
 * Gson model for the premium screen: header texts, a video URL and a list of Teaser content. Any
 * key missing from the JSON leaves its field null, so getContent can return null rather than an
 * empty list.
 */
package com.milatro.app.ui.premium.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

import java.util.List;

public class DOPremium
{
    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("subline")
    private String mSubline;

    @SerializedName("text")
    private String mText;

    @SerializedName("videoUrl")
    private String mVideoUrl;

    @SerializedName("content")
    private List<Teaser> mContent;

    public List<Teaser> getContent()
    {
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

    public String getVideoUrl()
    {
        return mVideoUrl;
    }
}
