/*
 * Plan list edge entry: a string resource plus a top-edge flag.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import androidx.annotation.StringRes

data class ArrivalDeparturePlanEdgeItem(
    @StringRes val textRes: Int,
    val isTop: Boolean
) : ArrivalDeparturePlanItem
