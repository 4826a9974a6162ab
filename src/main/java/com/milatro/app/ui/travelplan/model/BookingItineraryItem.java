/*
 * Pairs one Booking with the ItineraryListTeaser it belongs to, as a travel-plan row whose two
 * references are fixed at construction and never checked for null.
 */
package com.milatro.app.ui.travelplan.model;

import com.milatro.app.greendao.Booking;

public class BookingItineraryItem implements TravelPlanItem {
    private final Booking mEntry;
    private final ItineraryListTeaser mItineraryListTeaser;

    public BookingItineraryItem(ItineraryListTeaser itineraryListTeaser, Booking entry) {
        mItineraryListTeaser = itineraryListTeaser;
        mEntry = entry;
    }

    public Booking getEntry() {
        return mEntry;
    }

    public ItineraryListTeaser getItineraryListTeaser() {
        return mItineraryListTeaser;
    }
}
