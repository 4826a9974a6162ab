/*
 * Wraps a resultCode reply, where -1 remains when the key is absent.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName

data class ClientLoginLogout(@SerializedName("resultCode") val resultCode: Int = -1)
