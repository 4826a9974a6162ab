/*
 * Gson model of a cabin type: its category list plus an optional display name.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class CabinData(
    @SerializedName(value = "cabinCategories")
    val cabinCategories: List<CabinCategory>,

    @SerializedName(value = "cabinTypeName")
    val cabinTypeName: String?,

    )
