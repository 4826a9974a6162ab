/*
 * Gson model pairing a trip code with its booking configuration, both read as non-null.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class Bookmark(
    @SerializedName(value = "tripCode")
    val tripCode: String,

    @SerializedName(value = "configuration")
    val configuration: BookmarkConfiguration,
)
