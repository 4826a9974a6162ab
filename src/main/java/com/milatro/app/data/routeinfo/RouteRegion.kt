/*
 * Pairs a region type with a color string, both read by Gson from each entry of a route's regions.
 */
package com.milatro.app.data.routeinfo

import com.google.gson.annotations.SerializedName
import com.milatro.app.ui.regions.model.RegionType

data class RouteRegion(
    @field:SerializedName("region")
    val region: RegionType,
    @field:SerializedName("color")
    val color: String
)
