/*
 * Maps the enabled and available flags of global check-in from JSON.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class GlobalCheckIn(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("available")
    val isAvailable: Boolean
)
