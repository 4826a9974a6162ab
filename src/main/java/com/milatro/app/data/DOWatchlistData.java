/*
 * Gson response for a watchlist: a list of teasers and a type string, each null when absent.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DOWatchlistData {

    @SerializedName("content")
    private List<Teaser> mContent;

    @SerializedName("type")
    private String mType;

    public List<Teaser> getContent() {
        return mContent;
    }

    public String getType() {
        return mType;
    }
}
