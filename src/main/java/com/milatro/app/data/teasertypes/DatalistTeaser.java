/*
 * Teaser subtype whose getData override returns a DatalistTeaserData list filled from the JSON
 * "data" key; null if that key is missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.DatalistTeaserData;

import java.util.List;

public class DatalistTeaser extends Teaser
{
    @SerializedName("data") private List<DatalistTeaserData> mData;

    @Override
    public List<DatalistTeaserData> getData()
    {
        return mData;
    }
}
