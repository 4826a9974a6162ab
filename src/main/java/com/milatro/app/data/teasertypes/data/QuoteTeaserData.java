/*
 * Gson-mapped quote teaser holding only a text and its author, both null when the JSON omits them.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

public class QuoteTeaserData extends AbstractTeaserData {
    @SerializedName("author")
    private String mAuthor;

    @SerializedName("text")
    private String mText;

    public String getAuthor() {
        return mAuthor;
    }

    public String getText() {
        return mText;
    }
}
