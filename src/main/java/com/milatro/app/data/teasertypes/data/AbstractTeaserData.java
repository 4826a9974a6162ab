/*
 * Base for the teaser payloads that Gson fills from JSON; every subclass inherits the optional
 * navigation item read from the navigation key.
 */
package com.milatro.app.data.teasertypes.data;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public abstract class AbstractTeaserData {
    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    @Nullable
    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    /**
     * Default link id is null; subclasses that carry an identifier override it.
     */
    public String getLinkId() {
        return null;
    }
}
