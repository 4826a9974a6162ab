/*
 * Expandable plan row for a train change, holding one immutable TrainChangeInfo next to the
 * position, size and children kept by its parent.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrainPlanChangeItem extends ArrivalDeparturePlanExpandableItem {
    private final TrainChangeInfo info;

    /**
     * Bit 1 of mask sets listPosition to 0 and bit 2 sets size to 0 before delegating; for
     * example, mask 2 keeps the position and sets size to 0.
     */
    public TrainPlanChangeItem(int listPosition, int size,
                               List subItems, TrainChangeInfo info,
                               int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : listPosition, (mask & 2) != 0 ? 0 : size, subItems, info);
    }

    public final TrainChangeInfo getInfo() {
        return this.info;
    }

    public TrainPlanChangeItem(int listPosition, int size,
                               List<? extends ArrivalDeparturePlanItem> subItems,
                               TrainChangeInfo info) {
        super(listPosition, size, subItems);
        this.info = info;
    }
}
