/*
 * Gson-mapped webcams page payload with a headline, text and a teaser list under "content"; the
 * getters return the fields as stored, null when a key was absent.
 */
package com.milatro.app.ui.webcams.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

import java.util.List;

public class DOWebcams {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("text")
    private String mText;

    @SerializedName("content")
    private List<Teaser> mContent;

    public List<Teaser> getContent() {
        return mContent;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getText() {
        return mText;
    }
}
