/*
 * Gson-mapped virtual-tour payload: a teaser list from the "content" key and text from "text",
 * both returned as stored by the getters.
 */
package com.milatro.app.ui.virtualtour.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

import java.util.List;

public class DOVirtualTour {

    @SerializedName("content")
    private List<Teaser> mContent;

    @SerializedName("text")
    private String mText;

    public List<Teaser> getContent() {
        return mContent;
    }

    public String getText() {
        return mText;
    }
}
