/*
 * Alert headline and text, both optional; show defaults to false.
 */
package com.milatro.app.data

data class ShoreLoginAlert(
    val headline: String? = null,
    val text: String? = null,
    val show: Boolean = false
)
