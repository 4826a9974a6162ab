/*
 * Teaser subtype carrying a single URL string read from the JSON url key.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

public class LoaderTeaser extends Teaser
{
    @SerializedName("url") private String mUrl;

    public String getUrl()
    {
        return mUrl;
    }
}
