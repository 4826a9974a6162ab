/*
 * Gson model of two tile flags, read from JSON keys visible and active.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class HealthQuestionnaireTile(
    @SerializedName("visible")
    val isVisible: Boolean,
    @SerializedName("active")
    val isActive: Boolean
)
