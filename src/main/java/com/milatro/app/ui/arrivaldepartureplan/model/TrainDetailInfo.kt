package com.milatro.app.ui.arrivaldepartureplan.model

/**
 * Plan list entry with passenger counts and nullable train, class and order strings.
 */
data class TrainDetailInfo(
    val adults: Int, val children: Int,
    val trainNumber: String?, val trainClass: String?, val orderNumber: String?
) : ArrivalDeparturePlanItem
