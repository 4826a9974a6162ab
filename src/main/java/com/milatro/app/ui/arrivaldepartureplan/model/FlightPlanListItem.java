/*
 * Expandable plan row for a flight group that adds one immutable FlightShortInfo summary to the
 * position, size and children kept by its parent.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import java.util.List;

public abstract class FlightPlanListItem extends ArrivalDeparturePlanExpandableItem {
    private final FlightShortInfo info;

    public FlightPlanListItem(int listPosition,
                               int size,
                               List<? extends ArrivalDeparturePlanItem> subItems,
                               FlightShortInfo info) {
        super(listPosition, size, subItems);
        this.info = info;
    }

    public final FlightShortInfo getInfo() {
        return info;
    }
}
