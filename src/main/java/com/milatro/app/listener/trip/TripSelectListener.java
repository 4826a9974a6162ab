package com.milatro.app.listener.trip;

import com.milatro.app.data.routedetailbooking.Trip;

/**
 * Told when the user picks a trip from a list.
 */
public interface TripSelectListener {

    void onTripSelected(Trip trip);
}
