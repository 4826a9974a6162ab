/*
 * Callback the route detail delegate uses to open trip selection.
 */
package com.milatro.app.adapter.everything

import com.milatro.app.data.routedetailbooking.Trip

interface ShowTripDialogListener {
    fun showTrips(trips: List<Trip>, selectedTrip: Long)
}
