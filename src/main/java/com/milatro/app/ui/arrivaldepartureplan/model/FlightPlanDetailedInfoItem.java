/*
 * Immutable flight row that extends the short flight summary with times, airline, flight number,
 * service details and booking references. FlightPlanShortInfoItem keeps the airports, dates and
 * flight class. Everything added here is stored as plain text, including the times, which are
 * strings rather than time values. Each getter returns its field unchanged, so formatting and null
 * handling belong to the code that builds or displays the item.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import org.threeten.bp.LocalDate;

public final class FlightPlanDetailedInfoItem extends FlightPlanShortInfoItem {
    private final String departureTime;
    private final String arrivalTime;
    private final String airline;
    private final String flightNumber;
    private final String baggage;
    private final String meal;
    private final String drink;
    private final String additionalServiceText;
    private final String seatNumber;
    private final String ticketNumber;
    private final String bookingNumber;

    /**
     * Most parameters are Strings, so a caller that swaps two of them still compiles; the
     * parameter order is the only thing that ties each value to its field.
     */
    public FlightPlanDetailedInfoItem(String airportDeparture,
                                      LocalDate departureDate,
                                      String departureTime,
                                      String airportArrival,
                                      LocalDate arrivalDate,
                                      String arrivalTime,
                                      String flightClass,
                                      String airline,
                                      String flightNumber,
                                      String baggage,
                                      String meal,
                                      String drink,
                                      String additionalServiceText,
                                      String seatNumber,
                                      String ticketNumber,
                                      String bookingNumber) {
        // Only the five summary values go to the parent constructor; the other eleven are assigned
        // below.
        super(airportDeparture, departureDate, airportArrival, arrivalDate, flightClass);
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.airline = airline;
        this.flightNumber = flightNumber;
        this.baggage = baggage;
        this.meal = meal;
        this.drink = drink;
        this.additionalServiceText = additionalServiceText;
        this.seatNumber = seatNumber;
        this.ticketNumber = ticketNumber;
        this.bookingNumber = bookingNumber;
    }

    public final String getAdditionalServiceText() {
        return this.additionalServiceText;
    }

    public final String getAirline() {
        return this.airline;
    }

    public final String getArrivalTime() {
        return this.arrivalTime;
    }

    public final String getBaggage() {
        return this.baggage;
    }

    public final String getBookingNumber() {
        return this.bookingNumber;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final String getDrink() {
        return this.drink;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final String getMeal() {
        return this.meal;
    }

    public final String getSeatNumber() {
        return this.seatNumber;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }
}
