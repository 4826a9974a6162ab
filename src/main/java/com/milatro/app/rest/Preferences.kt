/*
 * Gson model wrapping the list of preference strings under the preferences key.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName(value = "preferences")
    val preferences: List<String>,
)
