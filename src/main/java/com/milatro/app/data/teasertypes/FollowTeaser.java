/*
 * Teaser subtype returning, through its getData override, the FollowData list Gson maps from
 * "data", or null when missing.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.FollowData;
import com.milatro.app.data.Teaser;

import java.util.List;

public class FollowTeaser extends Teaser
{
    @SerializedName("data") private List<FollowData> mData;

    @Override
    public List<FollowData> getData()
    {
        return mData;
    }
}
