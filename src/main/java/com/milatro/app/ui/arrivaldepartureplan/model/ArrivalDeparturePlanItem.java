/*
 * Marker type for arrival and departure plan rows; it declares no members.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

public interface ArrivalDeparturePlanItem {
}
