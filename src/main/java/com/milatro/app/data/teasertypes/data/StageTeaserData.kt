/*
 * Gson model for a stage teaser.
 */
package com.milatro.app.data.teasertypes.data

import com.google.gson.annotations.SerializedName

class StageTeaserData(
    @SerializedName("headline")
    var headline: String? = null,
    @SerializedName("subline")
    var subline: String? = null,
    @SerializedName("image")
    val image: String? = null
) : AbstractTeaserData() {
    /**
     * Declared outside the constructor, so it starts at 0 and is meant to be set after the object
     * is built.
     */
    var imageRes: Int = 0
}
