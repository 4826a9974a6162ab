/*
 * Nullable title, travel date, and departure and arrival times for one train.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

data class TrainShortInfo(
    val title: String?,
    val travelDate: String?,
    val departureTime: String?,
    val arrivalTime: String?
)
