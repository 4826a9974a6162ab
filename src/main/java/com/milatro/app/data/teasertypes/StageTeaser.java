/*
 * Teaser subtype whose getData override returns the StageTeaserData list mapped from the JSON
 * "data" key; null if it is missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.StageTeaserData;

import java.util.List;

public class StageTeaser extends Teaser
{
    @SerializedName("data") private List<StageTeaserData> mData;

    @Override
    public List<StageTeaserData> getData()
    {
        return mData;
    }
}
