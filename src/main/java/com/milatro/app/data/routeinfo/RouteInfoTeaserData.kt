/*
 * Holds one route teaser as Gson reads it from JSON, with each field filled from the key named in
 * its SerializedName annotation. It extends AbstractTeaserData by giving the route id as the link
 * id, and it turns the nested regions into a flat list of region types. The trips and selectedTrip
 * fields carry no annotation and sit outside the constructor.
 */
package com.milatro.app.data.routeinfo

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.data.teasertypes.data.AbstractTeaserData
import com.milatro.app.ui.regions.model.RegionType

/**
 * Data object for the route info teaser.
 */
data class RouteInfoTeaserData(
    @field:SerializedName("headline")
    val headline: String?,
    @field:SerializedName("image")
    val image: String?,
    @field:SerializedName("nights")
    val nights: Int,
    @field:SerializedName("routeId")
    val routeId: Int,

    @field:SerializedName("regions")
    val regions: List<RouteRegion>?,
    @field:SerializedName("ship")
    val ship: String?,
    @field:SerializedName("idSearch")
    val searchId: String?,
    @field:SerializedName("dateString")
    val dateString: String?,
    @field:SerializedName("startingPrice")
    val startingPrice: StartingPrice?,
    @field:SerializedName("badge")
    val badge: String?,
    @field:SerializedName("detailLink")
    val detailLink: String?,

    @field:SerializedName("tripCount")
    val tripCount: Int,
    @field:SerializedName("rating")
    val rating: RouteRating?
) : AbstractTeaserData() {

    /**
     * The numeric route id becomes the link id as text; a routeId of 42 gives "42".
     */
    override fun getLinkId(): String {
        return routeId.toString()
    }

    /**
     * Returns a list of all regions as region types.
     * @return list of all region types
     */
    val regionTypes: MutableList<RegionType>
        get() {
            // A new list is built on every read, so adding to it leaves regions untouched; if
            // regions is null the list is empty.
            val res: MutableList<RegionType> = mutableListOf()
            regions?.forEach { routeRegion ->
                res.add(routeRegion.region)
            }
            return res
        }

    var trips: List<Trip>? = null

    /**
     * Starts at -1; nothing in this class assigns it afterwards.
     */
    var selectedTrip: Int = -1
}
