/*
 * Immutable summary of one flight: the departure and arrival airports, their dates and the flight
 * class. The class is left open so FlightPlanDetailedInfoItem can extend it. Its getters are
 * final, so a subclass can add fields but cannot change what these getters return.
 */
package com.milatro.app.ui.arrivaldepartureplan.model;

import org.threeten.bp.LocalDate;

public class FlightPlanShortInfoItem implements ArrivalDeparturePlanItem {
    private final String airportDeparture;
    private final LocalDate departureDate;
    private final String airportArrival;
    private final LocalDate arrivalDate;
    private final String flightClass;

    public FlightPlanShortInfoItem(String airportDeparture,
                             LocalDate departureDate,
                             String airportArrival,
                             LocalDate arrivalDate,
                             String flightClass) {
        this.airportDeparture = airportDeparture;
        this.departureDate = departureDate;
        this.airportArrival = airportArrival;
        this.arrivalDate = arrivalDate;
        this.flightClass = flightClass;
    }

    public final String getAirportArrival() {
        return this.airportArrival;
    }

    public final String getAirportDeparture() {
        return this.airportDeparture;
    }

    public final LocalDate getArrivalDate() {
        return this.arrivalDate;
    }

    public final LocalDate getDepartureDate() {
        return this.departureDate;
    }

    public final String getFlightClass() {
        return this.flightClass;
    }
}
