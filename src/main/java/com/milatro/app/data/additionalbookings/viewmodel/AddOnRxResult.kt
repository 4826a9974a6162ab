/*
 * Pairs an optional headline with a non-null list of add-on items.
 */
package com.milatro.app.data.additionalbookings.viewmodel

data class AddOnRxResult(
    val headline: String?,
    val addOnItems: List<AddOnItem>
)
