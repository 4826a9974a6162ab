package com.milatro.app.data

import com.google.gson.annotations.SerializedName

/**
 * Breaking news header: a text and an optional link with its own text and url.
 */
data class BreakingNews(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: NewsLink? = null,
) {
    data class NewsLink(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("url")
        val url: String? = null,
    )
}
