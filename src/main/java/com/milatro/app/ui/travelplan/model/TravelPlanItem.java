package com.milatro.app.ui.travelplan.model;

/**
 * Marker for items shown in the travel plan.
 */
public interface TravelPlanItem {
}
