/*
 * Request body that sends the preference strings, shaped like Preferences.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class ProfilePreferencesRequest(
    @SerializedName(value = "preferences")
    val preferences: List<String>,
)
