package com.milatro.app.session;

import com.milatro.app.rest.MyBooking;
import com.milatro.app.rest.MyTrip;
import com.milatro.app.settings.AppSettings;
import com.milatro.app.ui.login.AccountProvider;

/**
 * The user's session: its repository holds the booking and trips of the trip the user chose.
 */
public final class AppSession {

    private final AppSettings appSettings;

    AppSession(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    public Repository getRepository() {
        return new Repository(appSettings.getSelectedTrip());
    }

    public static final class Repository {

        private final AccountProvider.SelectedTrip selectedTrip;

        Repository(AccountProvider.SelectedTrip selectedTrip) {
            this.selectedTrip = selectedTrip;
        }

        /**
         * What can be shown without a connection: the chosen trip as stored. Null without one.
         */
        public AccountProvider.SelectedTrip getOfflineContent() {
            return selectedTrip;
        }

        /**
         * The chosen trip's booking with this code; an empty code stands for any. Null without one.
         */
        public MyBooking getBooking(String bookingCode) {
            MyBooking booking = selectedTrip != null ? selectedTrip.getBooking() : null;
            if (booking == null || !(bookingCode.isEmpty() || bookingCode.equals(booking.getBookingCode()))) {
                return null;
            }
            return booking;
        }

        /**
         * The booked trip with this trip code; an empty code stands for the first. Null without one.
         */
        public MyTrip findEntry(String tripCode) {
            MyBooking booking = getBooking("");
            if (booking == null) {
                return null;
            }
            for (MyTrip trip : booking.getTrips()) {
                if (tripCode.isEmpty() || tripCode.equals(trip.getTripCode())) {
                    return trip;
                }
            }
            return null;
        }
    }
}
