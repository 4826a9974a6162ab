/*
 * Gson-mapped response body carrying a success flag and a list of trip code strings.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class SimpleBookmarks(
        @SerializedName("success")
        private val success: Boolean,
        @SerializedName("tripCodes")
        private val tripCodes: List<String>
)
