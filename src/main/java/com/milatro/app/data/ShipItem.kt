package com.milatro.app.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of the remote config's ship list.
 */
data class ShipItem(
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("shipId")
    val shipId: String? = null,
)
