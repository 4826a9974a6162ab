/*
 * Response holder for a single reservation type string, which Gson fills by reflection.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BookingReservationStatuses {
    @SerializedName("type")
    private final String type;

    public BookingReservationStatuses(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    // Default-argument constructor: bit 0 of the mask means "type" falls back to null
    public BookingReservationStatuses(String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type);
    }

    /**
     * Passes mask 1, which sets bit 0, so type always ends up null whatever the first argument is.
     */
    public BookingReservationStatuses() {
        this(null, 1, null);
    }

}
