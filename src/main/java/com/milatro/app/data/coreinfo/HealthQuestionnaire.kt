/*
 * Gson model of a health questionnaire: status text, tile flags and an optional reason.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class HealthQuestionnaire(
    @SerializedName("status")
    val status: String,
    @SerializedName("tile")
    val tile: HealthQuestionnaireTile,
    @SerializedName("reason")
    val reason: String?
)
