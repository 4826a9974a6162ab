/*
 * Expandable plan row for a train connection, holding one immutable TrainShortInfo next to the
 * position, size and children kept by its parent.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrainPlanListItem extends ArrivalDeparturePlanExpandableItem {
    private final TrainShortInfo info;

    /**
     * Bit 1 of mask sets listPosition to 0 and bit 2 sets size to 0 before delegating; for
     * example, mask 1 sets the position to 0 and keeps size.
     */
    public TrainPlanListItem(int listPosition, int size,
                             List subItems, TrainShortInfo info,
                             int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : listPosition, (mask & 2) != 0 ? 0 : size, subItems, info);
    }

    public final TrainShortInfo getInfo() {
        return this.info;
    }

    public TrainPlanListItem(int listPosition, int size,
                             List<? extends ArrivalDeparturePlanItem> subItems,
                             TrainShortInfo info) {
        super(listPosition, size, subItems);
        this.info = info;
    }
}
