/*
 * Gson-mapped pairing of an excursion id with optional status text, with no defaults.
 */
package com.milatro.app.ui.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveExcursionsStatus(
    @SerializedName("masterExcursionId") val masterExcursionId: Int,
    @SerializedName("statusText") val statusText: String?
)
