/*
 * Gson model pairing a region code with its display name.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName(value = "regionCode")
    val regionCode: String,

    @SerializedName(value = "regionName")
    val regionName: String,
)
