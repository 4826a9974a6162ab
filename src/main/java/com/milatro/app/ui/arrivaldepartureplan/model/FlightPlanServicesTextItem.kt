/*
 * A plan list entry that holds text, button and image resource IDs, plus a URL.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

data class FlightPlanServicesTextItem(
    val textRes: Int,
    val buttonRes: Int,
    val imageRes: Int,
    val url: String
) : ArrivalDeparturePlanItem
