/*
 * Request body that Gson serializes to a single "tripCodes" JSON array.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class TripCodeRequest(
        @SerializedName("tripCodes")
        private val tripCodes: List<String>
)
