/*
 * A condensed flight summary with status, date, place names and departure time, all nullable with
 * no defaults.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

data class FlightShortInfo(
    val status: FlightStatus?,
    val date: String?,
    val fromName: String?,
    val toName: String?,
    val departureTime: String?
)
