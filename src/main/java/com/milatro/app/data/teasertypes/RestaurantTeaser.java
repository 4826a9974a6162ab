/*
 * Teaser subtype whose getData override returns the RestaurantTeaserData list filled from the JSON
 * "data" key; it stays null if absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.RestaurantTeaserData;

import java.util.List;

public class RestaurantTeaser extends Teaser
{
    @SerializedName("data") private List<RestaurantTeaserData> mData;

    @Override
    public List<RestaurantTeaserData> getData()
    {
        return mData;
    }
}
