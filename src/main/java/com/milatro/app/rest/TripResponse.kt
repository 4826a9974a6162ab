/*
 * Gson-mapped trip description with nights, ship, date strings, regions and an optional route
 * image and start date. Both "dateFrom" and "dateTo" stay raw strings, while "startDate" is a
 * nullable ZonedDateTime.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class TripResponse(
    @SerializedName("numberOfNights")
    private val numberOfNights: Int,
    @SerializedName("ship")
    private val ship: String,
    @SerializedName("dateFrom")
    private val dateFrom: String,
    @SerializedName("dateTo")
    private val dateTo: String,
    @SerializedName("tripName")
    private val tripName: String,
    @SerializedName("region")
    private val region: List<Region>,
    @SerializedName("routeImage")
    private val routeImage: RouteImage?,
    @SerializedName("startDate")
    private val startDate: ZonedDateTime?
)
