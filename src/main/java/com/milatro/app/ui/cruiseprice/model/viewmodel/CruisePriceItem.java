/*
 * Marker type with no methods, letting service rows and total rows share one list.
 */
package com.milatro.app.ui.cruiseprice.model.viewmodel;

public interface CruisePriceItem {
}
