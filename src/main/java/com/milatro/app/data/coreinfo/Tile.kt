/*
 * Carries optional active and visible flags nested under a survey's tile key.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class Tile(
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("visible")
    val visible: Boolean? = null
)
