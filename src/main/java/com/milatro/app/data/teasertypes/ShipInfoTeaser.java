/*
 * Teaser subtype whose getData override returns the ShipInfoTeaserData list Gson maps from the
 * "data" key, or null when missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.ShipInfoTeaserData;

import java.util.List;

public class ShipInfoTeaser extends Teaser
{
    @SerializedName("data") private List<ShipInfoTeaserData> mData;

    @Override
    public List<ShipInfoTeaserData> getData()
    {
        return mData;
    }
}
