/*
 * Gson model of passenger counts, split into adults and children as plain integers.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class BookmarkConfigurationPax(
    @SerializedName(value = "adults")
    val adults: Int,

    @SerializedName(value = "children")
    val children: Int,
)
