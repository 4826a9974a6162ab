/*
 * Teaser subtype whose getData override returns the RegionTeaserData list Gson reads from the
 * "data" key, or null when missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.RegionTeaserData;

import java.util.List;

public class RegionTeaser extends Teaser
{
    @SerializedName("data") private List<RegionTeaserData> mData;

    @Override
    public List<RegionTeaserData> getData()
    {
        return mData;
    }
}
