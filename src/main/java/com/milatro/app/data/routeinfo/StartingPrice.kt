/*
 * Holds a route's starting price for a cabin, with and without flight, as nullable strings read by
 * Gson.
 */
package com.milatro.app.data.routeinfo

import com.google.gson.annotations.SerializedName

data class StartingPrice(
    @field:SerializedName("cabin")
    val cabin: String?,
    @field:SerializedName("price")
    val price: String?,
    @field:SerializedName("priceWithFlight")
    val priceWithFlight: String?
)
