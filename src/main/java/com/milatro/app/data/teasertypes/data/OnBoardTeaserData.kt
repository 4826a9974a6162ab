/*
 * Gson model for an on-board teaser holding a headline, a text and an image, each nullable.
 */
package com.milatro.app.data.teasertypes.data

import com.google.gson.annotations.SerializedName

data class OnBoardTeaserData(
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image")
    val image: String? = null,
) : AbstractTeaserData()
