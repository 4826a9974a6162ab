/*
 * Gson-mapped root of an events response: a badge string, the list of event entries and the filter
 * options, each returned unchanged through its getter and left null when the JSON omits its key.
 */
package com.milatro.app.ui.events.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.events.model.detail.EventDetails;

import java.util.List;

public class Events {
    @SerializedName("badge")
    private String mBadge;

    @SerializedName("events")
    private List<EventDetails> mEventDetails;

    @SerializedName("filter")
    private EventFilter mFilter;

    public String getBadge() {
        return mBadge;
    }

    public List<EventDetails> getEventDetails() {
        return mEventDetails;
    }

    public EventFilter getFilter() {
        return mFilter;
    }
}
