/*
 * Lambda that returns its Int argument unchanged.
 */
package com.milatro.app.ui.login.utils

internal val whenErrorAndMessageIdentity = { it: Int -> it }
