/*
 * Gson model of an error body: a success flag and a type string.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("type")
    val type: String
)
