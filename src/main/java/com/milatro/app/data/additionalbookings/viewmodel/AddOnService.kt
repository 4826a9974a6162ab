/*
 * Describes one add-on as an AddOnItem with optional date, name and amount, where showAmount
 * separately decides whether the amount is displayed.
 */
package com.milatro.app.data.additionalbookings.viewmodel

import com.milatro.app.ui.cruiseprice.model.ServicePrice
import java.math.BigDecimal

/**
 * prices defaults to null, so callers may leave it out.
 */
data class AddOnService constructor(
    val date: String?,
    val name: String?,
    val amount: BigDecimal?,
    val showAmount: Boolean,
    val mpis: List<Long>?,
    val operatorHint: String,
    val operatorHintSmall: String,
    val prices: List<ServicePrice>? = null
) : AddOnItem
