/*
 * Lambda that ignores its Int argument and always returns 0.
 */
package com.milatro.app.ui.login.utils

internal val whenErrorAndMessageZero = { _: Int -> 0 }
