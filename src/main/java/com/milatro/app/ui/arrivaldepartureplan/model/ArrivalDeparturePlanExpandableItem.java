/*
 * Base for plan rows that can expand, holding the row's list position, a size value and the child
 * rows shown beneath it. All three fields can be changed through setters, and because those
 * setters are final, subclasses cannot change how the values are stored.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import java.util.List;

public abstract class ArrivalDeparturePlanExpandableItem implements ArrivalDeparturePlanItem {
    private int listPosition;
    private int size;
    private List<? extends ArrivalDeparturePlanItem> subItems;

    public ArrivalDeparturePlanExpandableItem(int listPosition,
                                              int size,
                                              List<? extends ArrivalDeparturePlanItem> subItems) {
        this.listPosition = listPosition;
        this.size = size;
        this.subItems = subItems;
    }

    public final int getListPosition() {
        return this.listPosition;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Returns the stored list itself, cast to the wider element type rather than copied, so
     * changes made through either reference are shared.
     */
    public final List<ArrivalDeparturePlanItem> getSubItems() {
        return (List<ArrivalDeparturePlanItem>) this.subItems;
    }

    public final void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setSubItems(List<? extends ArrivalDeparturePlanItem> subItems) {
        this.subItems = subItems;
    }
}
