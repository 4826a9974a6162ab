/*
 * Teaser subtype whose getData override returns a ShipTeaserData list read from the JSON "data"
 * key; null if that key is missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.ShipTeaserData;

import java.util.List;

public class ShipTeaser extends Teaser
{
    @SerializedName("data") private List<ShipTeaserData> mData;

    @Override
    public List<ShipTeaserData> getData()
    {
        return mData;
    }
}
