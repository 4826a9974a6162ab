/*
 * Gson-mapped login error body giving the lockout kind and the timestamp the lockout lasts until.
 */
package com.milatro.app.ui.auth.model

import com.google.gson.annotations.SerializedName

data class LoginErrorBody(
    @SerializedName("lockout_type")
    val lockoutType: LockoutType,

    @SerializedName("lockout_until_timestamp")
    val lockoutUntilTimestamp: Long,
)
