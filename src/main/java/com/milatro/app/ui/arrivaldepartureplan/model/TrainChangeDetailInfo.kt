package com.milatro.app.ui.arrivaldepartureplan.model

/**
 * Wraps a TrainChangeInfo so it can appear as a plan list entry.
 */
data class TrainChangeDetailInfo(val info: TrainChangeInfo) : ArrivalDeparturePlanItem
