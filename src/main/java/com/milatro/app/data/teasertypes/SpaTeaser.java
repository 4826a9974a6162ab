/*
 * Teaser subtype whose getData override returns the SpaTeaserData list Gson fills from "data", or
 * null when absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.SpaTeaserData;

import java.util.List;

public class SpaTeaser extends Teaser
{
    @SerializedName("data") private List<SpaTeaserData> mData;

    @Override
    public List<SpaTeaserData> getData()
    {
        return mData;
    }
}
