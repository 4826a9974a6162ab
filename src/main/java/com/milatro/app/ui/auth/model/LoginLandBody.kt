/*
 * Gson-mapped login request. The annotations target the backing fields, and every property has a
 * default, so the type gets a no-argument constructor and empty instances can be filled in later.
 */
package com.milatro.app.ui.auth.model

import com.google.gson.annotations.SerializedName

data class LoginLandBody(
    @field:SerializedName("firstname")
    var firstname: String? = null,
    @field:SerializedName("lastname")
    var lastname: String? = null,
    @field:SerializedName("processNumber")
    var processNumber: Long = 0,
    @field:SerializedName("stayLoggedIn")
    var stayLoggedIn: Boolean = false,
)
