package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a gallery list; comment is null when the key is absent.
 */
public class ImageItem {

    @SerializedName("url")
    private String mUrl;

    @SerializedName("comment")
    private String mComment;

    public String getUrl() {
        return mUrl;
    }

    public String getComment() {
        return mComment;
    }
}
