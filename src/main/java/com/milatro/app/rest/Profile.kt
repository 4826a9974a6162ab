/*
 * Gson model of a user profile, with sub and email expected, optional names and three boolean
 * flags; Gson ignores Kotlin nullability, so a missing key still yields null.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName(value = "sub")
    val sub: String,

    @SerializedName(value = "email")
    val email: String,

    @SerializedName(value = "firstName")
    val firstName: String?,

    @SerializedName(value = "lastName")
    val lastName: String?,

    @SerializedName(value = "verified")
    val verified: Boolean,

    @SerializedName(value = "hasTrip")
    val hasTrip: Boolean,

    @SerializedName(value = "activeTrip")
    val activeTrip: Boolean,
)
