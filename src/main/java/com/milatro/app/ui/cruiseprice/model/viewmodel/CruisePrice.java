/*
 * Price model for display: a headline plus an ordered list of CruisePriceItem rows, such as
 * CruisePriceService or CruisePriceTotal. The constructor keeps the given list reference as is and
 * does not copy it.
 */
package com.milatro.app.ui.cruiseprice.model.viewmodel;

import java.util.List;

public class CruisePrice {
    private final String mHeadline;
    private final List<CruisePriceItem> mCruisePrices;

    public CruisePrice(String headline, List<CruisePriceItem> prices) {
        mHeadline = headline;
        mCruisePrices = prices;
    }

    public List<CruisePriceItem> getCruisePrices() {
        return mCruisePrices;
    }

    public String getHeadline() {
        return mHeadline;
    }
}
