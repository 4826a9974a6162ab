/*
 * Teaser subtype whose getData override returns an ItineraryTeaserData list that Gson fills from
 * the "data" key; null when that key is absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.ItineraryTeaserData;

import java.util.List;

public class ItineraryTeaser extends Teaser
{
    @SerializedName("data") private List<ItineraryTeaserData> mData;

    @Override
    public List<ItineraryTeaserData> getData()
    {
        return mData;
    }
}
