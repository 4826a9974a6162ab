/*
 * Text for a VIP package offer; each field defaults to null, so callers must handle any being
 * absent.
 */
package com.milatro.app.ui.vipoption.model

import com.google.gson.annotations.SerializedName

data class VipPackage(
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("subHeadline")
    val subHeadline: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
