/*
 * Teaser subtype whose getData override returns a PremiumTeaserData list read by Gson from "data";
 * null if the key is missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.PremiumTeaserData;

import java.util.List;

public class PremiumTeaser extends Teaser
{
    @SerializedName("data") private List<PremiumTeaserData> mData;

    @Override
    public List<PremiumTeaserData> getData()
    {
        return mData;
    }
}
