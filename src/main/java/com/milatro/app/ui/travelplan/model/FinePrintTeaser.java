/*
 * A Teaser that adds nothing but being a TravelPlanItem.
 */
package com.milatro.app.ui.travelplan.model;

import com.milatro.app.data.Teaser;

public class FinePrintTeaser extends Teaser implements TravelPlanItem {

}
