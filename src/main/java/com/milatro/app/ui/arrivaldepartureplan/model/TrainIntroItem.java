/*
 * Stateless plan row with a single shared INSTANCE; the private constructor prevents any other
 * instance.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

public final class TrainIntroItem implements ArrivalDeparturePlanItem {
    public static final TrainIntroItem INSTANCE = new TrainIntroItem();

    private TrainIntroItem() {
    }
}
