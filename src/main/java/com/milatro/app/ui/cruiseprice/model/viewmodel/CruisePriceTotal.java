/*
 * Price list row that carries only the total price text, set once in the constructor.
 */
package com.milatro.app.ui.cruiseprice.model.viewmodel;

public class CruisePriceTotal implements CruisePriceItem {

    private final String mTotalPriceText;

    public CruisePriceTotal(String totalPriceText) {

        mTotalPriceText = totalPriceText;
    }

    public String getTotalPriceText() {
        return mTotalPriceText;
    }
}
