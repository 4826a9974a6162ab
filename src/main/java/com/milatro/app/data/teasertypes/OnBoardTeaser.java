/*
 * Teaser subtype whose getData override returns the OnBoardTeaserData list filled from the JSON
 * "data" key, or null when absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.OnBoardTeaserData;

import java.util.List;

public class OnBoardTeaser extends Teaser
{
    @SerializedName("data") private List<OnBoardTeaserData> mData;

    @Override
    public List<OnBoardTeaserData> getData()
    {
        return mData;
    }
}
