/*
 * Gson-mapped excursion record with optional text, port, images and operators. Badge and
 * navigation are declared outside the constructor, so equals, hashCode and copy ignore them. Only
 * the first operator is exposed.
 */
package com.milatro.app.ui.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.ImageItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.ui.excursions.model.detail.Operator
import com.milatro.app.ui.travelplan.model.ItineraryListTeaserData

data class InclusiveExcursion(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("port") val port: ItineraryListTeaserData.Port? = null,
    @SerializedName("descriptionHtml") val descriptionHtml: String? = null,
    @SerializedName("masterExcursionId") val masterExcursionId: Int = -1,
    @SerializedName("images") val images: List<ImageItem>? = null,
    @SerializedName("operators") private val operators: List<Operator>? = null
) {
    /**
     * A mutable var, assigned after construction rather than taken from the constructor.
     */
    var badge: String? = null
    var navigation: SimpleNavigationItem? = null

    /**
     * Null when operators is null or empty, otherwise its first entry.
     */
    val operator: Operator?
        get() = operators?.firstOrNull()
}
