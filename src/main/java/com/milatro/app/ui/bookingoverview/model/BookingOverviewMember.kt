/*
 * Value holder for one member, whose cabin number, cabin type and deck may each be null.
 */
package com.milatro.app.ui.bookingoverview.model

data class BookingOverviewMember(val name: String,
                                 val cabinNumber: Int?,
                                 val cabinType: String?,
                                 val deckNumber: Int?) : BookingOverviewItem
