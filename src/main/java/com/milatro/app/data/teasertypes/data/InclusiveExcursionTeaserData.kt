/*
 * Gson model for an inclusive excursion teaser, mapping its name and image keys onto nullable
 * fields.
 */
package com.milatro.app.data.teasertypes.data

import com.google.gson.annotations.SerializedName

data class InclusiveExcursionTeaserData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
) : AbstractTeaserData()
