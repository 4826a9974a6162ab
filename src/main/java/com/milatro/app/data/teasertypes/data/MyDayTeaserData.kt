/*
 * Gson model for a "my day" teaser: title, display date and time, duration and image stay nullable
 * strings, while the highlight and wait-list flags default to false when their keys are absent.
 */
package com.milatro.app.data.teasertypes.data

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, instances compare by identity.
 */
class MyDayTeaserData(
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "display_date")
    val displayDate: String? = null,
    @SerializedName(value = "display_time")
    val displayTime: String? = null,
    @SerializedName(value = "duration")
    val duration: String? = null,
    @SerializedName(value = "image")
    val imageUrl: String? = null,
    @SerializedName(value = "highlight")
    val isHighlight: Boolean = false,
    @SerializedName(value = "is_wait_listed")
    val isWaitListed: Boolean = false
) : AbstractTeaserData()
