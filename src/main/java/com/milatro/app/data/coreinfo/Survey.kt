/*
 * Holds a survey record that Gson fills from the JSON key named in each annotation.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

/**
 * Only mpi and status lack defaults, and every later field defaults to null.
 */
data class Survey(
    @SerializedName("mpi")
    val mpi : Long,
    @SerializedName("status")
    val status: String,
    @SerializedName("openFrom")
    val openFrom: String? = null,
    @SerializedName("openUntil")
    val openUntil: String? = null,
    @SerializedName("surveyId")
    val surveyId: Long? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("tile")
    val tile: Tile? = null
)
