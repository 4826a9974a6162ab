/*
 * Gson-mapped blog teaser holding author, date, image and title; each getter returns the parsed
 * field, or null when its JSON key was absent.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BlogTeaserData extends AbstractTeaserData {
    @SerializedName("author")
    private String mAuthor;

    /**
     * Turned into a Date by the Gson instance's date handling, not by this class.
     */
    @SerializedName("date")
    private Date mDate;

    @SerializedName("image")
    private String mImage;

    @SerializedName("title")
    private String mTitle;

    public String getAuthor() {
        return mAuthor;
    }

    public Date getDate() {
        return mDate;
    }

    public String getImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }
}
