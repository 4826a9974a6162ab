/*
 * Gson-mapped webcams widget payload holding a navigation item and a teaser array; getContent
 * returns the array itself, so a caller's changes to it alter this object.
 */
package com.milatro.app.ui.webcams.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class DOWebcamsWidget {

    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    @SerializedName("content")
    private Teaser[] mContent;

    public Teaser[] getContent() {
        return mContent;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }
}
