/*
 * Groups a description with four optional CheckInButtonState entries, one per step, parsed by
 * Gson. Only questionnaire can be reassigned after parsing.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName

data class CheckInState(
    @SerializedName("description")
    val description: String?,
    @SerializedName("manifest")
    val manifest: CheckInButtonState?,
    @SerializedName("payment")
    val payment: CheckInButtonState?,
    @SerializedName("checkIn")
    val checkIn: CheckInButtonState?,
    @SerializedName("questionnaire")
    var questionnaire: CheckInButtonState?,
)
