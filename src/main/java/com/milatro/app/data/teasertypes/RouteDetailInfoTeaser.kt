/*
 * Teaser whose route info list has no constructor parameter. Gson fills the private field from
 * JSON key data; otherwise getData returns the empty default.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser
import com.milatro.app.data.routeinfo.RouteInfoTeaserData

class RouteDetailInfoTeaser() : Teaser() {
    @SerializedName("data")
    private val teaserData: List<RouteInfoTeaserData> = emptyList()

    override fun getData(): List<RouteInfoTeaserData> = teaserData
}
