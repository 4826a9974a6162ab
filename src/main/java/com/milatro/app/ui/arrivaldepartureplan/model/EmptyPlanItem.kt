/*
 * Plan list placeholder with notice text, agency phone and ticket-availability flag.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

data class EmptyPlanItem(
    val ticketsNotYetAvailable: Boolean,
    val text: String?,
    val phoneNumber: String?,
    val agencyTuicInternal: Boolean
) : ArrivalDeparturePlanItem
