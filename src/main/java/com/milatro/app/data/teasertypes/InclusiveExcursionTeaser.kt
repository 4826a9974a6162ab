/*
 * Teaser whose JSON key data maps to a nullable list of InclusiveExcursionTeaserData. The getData
 * override returns that list unchanged, including null.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.data.InclusiveExcursionTeaserData

data class InclusiveExcursionTeaser(
    @SerializedName("data")
    val teaserData: List<InclusiveExcursionTeaserData>?
) :
    Teaser() {
    override fun getData(): List<InclusiveExcursionTeaserData>? = teaserData
}
