/*
 * Expandable row for the inbound flight group; it adds nothing to FlightPlanListItem beyond its
 * own type.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlightPlanInboundListItem extends FlightPlanListItem {
    /**
     * Bit 1 of mask replaces listPosition with 0, and bit 2 replaces size with 0. For example,
     * mask 3 gives 0 and 0, while mask 0 keeps both values.
     */
    public FlightPlanInboundListItem(int listPosition, int size, List subItems, FlightShortInfo info, int mask,
                                     DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : listPosition, (mask & 2) != 0 ? 0 : size, subItems, info);
    }

    public FlightPlanInboundListItem(int listPosition,
                                     int size,
                                     List<? extends ArrivalDeparturePlanItem> subItems,
                                     FlightShortInfo info) {
        super(listPosition, size, subItems, info);
    }
}
