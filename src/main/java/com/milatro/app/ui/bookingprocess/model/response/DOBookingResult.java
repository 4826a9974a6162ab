/*
 * Top-level booking reply with separate results for bookings and cancellations, matching the two
 * lists in BookingBody, plus a navigation item. Each result is further divided into failed and
 * succeeded groups.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class DOBookingResult {

    @SerializedName("bookings")
    private BookingResult mBookings;
    @SerializedName("cancellations")
    private BookingResult mCancellations;
    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    public BookingResult getBookings() {
        return mBookings;
    }

    public BookingResult getCancellations() {
        return mCancellations;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }
}
