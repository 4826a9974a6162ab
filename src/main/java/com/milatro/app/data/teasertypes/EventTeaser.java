/*
 * Teaser subtype whose getData override narrows the return type to a list of EventTeaserData read
 * from "data"; null when absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.EventTeaserData;

import java.util.List;

public class EventTeaser extends Teaser
{
    @SerializedName("data") private List<EventTeaserData> mData;

    @Override
    public List<EventTeaserData> getData()
    {
        return mData;
    }
}
