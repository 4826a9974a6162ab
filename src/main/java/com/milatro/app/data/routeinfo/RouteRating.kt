/*
 * Holds a route's rating as two floats, value and max, read by Gson.
 */
package com.milatro.app.data.routeinfo

import com.google.gson.annotations.SerializedName

data class RouteRating(
    @field:SerializedName("max")
    val max: Float,
    @field:SerializedName("value")
    val value: Float
)
