/*
 * Teaser subtype whose getData override returns RouteInfoTeaserData items from "data", the same
 * element type RouteTeaser uses; null when absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.routeinfo.RouteInfoTeaserData;

import java.util.List;

public class RouteInfoTeaser extends Teaser
{
    @SerializedName("data") private List<RouteInfoTeaserData> mData;

    @Override
    public List<RouteInfoTeaserData> getData()
    {
        return mData;
    }
}
