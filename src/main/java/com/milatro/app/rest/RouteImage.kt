/*
 * Gson model holding an optional stage image URL, read from the stageImageURL key.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class RouteImage(
    @SerializedName(value = "stageImageURL")
    val stageImageUrl: String?,
)
