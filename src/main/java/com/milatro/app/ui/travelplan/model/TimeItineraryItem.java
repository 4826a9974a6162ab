/*
 * A travel-plan row holding a text and a time string together with the ItineraryListTeaser it
 * belongs to; all three are set once in the constructor without null checks.
 */
package com.milatro.app.ui.travelplan.model;

public class TimeItineraryItem implements TravelPlanItem {
    private final String mText;
    private final String mTime;
    private final ItineraryListTeaser mItineraryListTeaser;

    public TimeItineraryItem(ItineraryListTeaser itineraryListTeaser, String text, String time) {
        mItineraryListTeaser = itineraryListTeaser;
        mText = text;
        mTime = time;
    }

    public ItineraryListTeaser getItineraryListTeaser() {
        return mItineraryListTeaser;
    }

    public String getText() {
        return mText;
    }

    public String getTime() {
        return mTime;
    }
}
