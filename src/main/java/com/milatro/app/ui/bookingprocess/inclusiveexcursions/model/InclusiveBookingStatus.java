/*
 * Enumerates whether booking is open, closed, not yet open, or preliminary.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model;

public enum InclusiveBookingStatus {
    BOOKABLE,
    NOT_MORE_BOOKABLE,
    NOT_YET_BOOKABLE,
    PRELIMINARY
}
