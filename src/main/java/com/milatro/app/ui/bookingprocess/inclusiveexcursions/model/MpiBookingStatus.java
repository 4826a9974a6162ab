/*
 * Enumerates whether a participant attends, does not attend, is incomplete, or is preliminary.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model;

public enum MpiBookingStatus {
    ATTENDS,
    NOT_ATTENDS,
    INCOMPLETE,
    PRELIMINARY
}
