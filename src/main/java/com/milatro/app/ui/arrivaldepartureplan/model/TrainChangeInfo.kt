package com.milatro.app.ui.arrivaldepartureplan.model

/**
 * Holds train change details as strings; every field is nullable but must be passed.
 */
data class TrainChangeInfo(
    val title: String?, val subtitle: String?, val travelDate: String?,
    val arrivalTime: String?, val departureTime: String?, val trainNumber: String?
)
