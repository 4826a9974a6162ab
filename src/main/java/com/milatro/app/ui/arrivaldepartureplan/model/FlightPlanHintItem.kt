/*
 * A plan list entry that shows a hint, given as string and color resource IDs.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

data class FlightPlanHintItem(
    val textRes: Int,
    val textColorRes: Int,
) : ArrivalDeparturePlanItem
