/*
 * Teaser subtype whose getData override yields the HighlightTeaserData list read from the JSON
 * "data" key; it stays null if the key is absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.HighlightTeaserData;

import java.util.List;

public class HighlightTeaser extends Teaser
{
    @SerializedName("data") private List<HighlightTeaserData> mData;

    @Override
    public List<HighlightTeaserData> getData()
    {
        return mData;
    }
}
