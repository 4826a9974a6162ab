package com.milatro.app.ui.arrivaldepartureplan.model

/**
 * Plan list entry that pairs a ticket's filename with its download URL.
 */
data class TicketDownloadItem(val filename: String, val url: String) : ArrivalDeparturePlanItem
