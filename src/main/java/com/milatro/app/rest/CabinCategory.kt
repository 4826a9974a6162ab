/*
 * Gson model holding one cabin category code from the JSON.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class CabinCategory(
    @SerializedName(value = "cabinCategoryCode")
    val cabinCategoryCode: String,
)
