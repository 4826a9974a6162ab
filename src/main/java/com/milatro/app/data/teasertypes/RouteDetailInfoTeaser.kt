package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser
import com.milatro.app.data.routeinfo.RouteInfoTeaserData

class RouteDetailInfoTeaser() : Teaser() {
    /**
     * Gson fills this val by reflection; stays empty if "data" is absent.
     */
    @SerializedName("data")
    override val data: List<RouteInfoTeaserData> = emptyList()
}
