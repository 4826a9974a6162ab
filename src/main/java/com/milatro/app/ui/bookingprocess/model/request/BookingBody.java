package com.milatro.app.ui.bookingprocess.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson writes this as "bookings" and "cancellations" arrays. The lists are stored and returned as
 * passed, not copied, and a null list is left out of the JSON under Gson's defaults.
 */
public final class BookingBody {

    @SerializedName("bookings")
    private List<BookingRequestItem> mBookings;
    @SerializedName("cancellations")
    private List<CancellationItem> mCancellations;

    /**
     * Initializes this {@link BookingBody} instance.
     *
     * @param bookings      The booking params
     * @param cancellations The cancellation params
     */
    public BookingBody(List<BookingRequestItem> bookings, List<CancellationItem> cancellations) {
        mBookings = bookings;
        mCancellations = cancellations;
    }


    /**
     * @return the booking items
     */
    public List<BookingRequestItem> getBookings() {
        return mBookings;
    }

    /**
     * @return the cancellations
     */
    public List<CancellationItem> getCancellations() {
        return mCancellations;
    }
}
