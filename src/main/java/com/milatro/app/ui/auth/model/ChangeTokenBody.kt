package com.milatro.app.ui.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The PIN change request: the current PIN and the one to replace it.
 */
data class ChangeTokenBody(
    @field:SerializedName("oldToken")
    val oldToken: String,
    @field:SerializedName("newToken")
    val newToken: String,
)
