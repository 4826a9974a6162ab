package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson payload of a teaser page; content is null when the key is absent.
 */
public class DOTeaser {

    @SerializedName("content")
    private List<Teaser> mContent;

    public List<Teaser> getContent() {
        return mContent;
    }
}
