/*
 * Gson-mapped page content: a headline, a description and the excursions read from the JSON key
 * "list". Every field defaults to null.
 */
package com.milatro.app.ui.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveExcursions(
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("list") val excursions: List<InclusiveExcursion>? = null
)
