/*
 * One service row in a price list. It holds strings for date, name, description, participants and
 * price, plus a list of Long values. Every field is final and set once in the constructor. The
 * list is stored and returned as the same reference, so a caller that changes it also changes this
 * row.
 */
package com.milatro.app.ui.cruiseprice.model.viewmodel;

import java.util.List;

public class CruisePriceService implements CruisePriceItem {
    private final String mDate;
    private final String mName;
    private final String mDescription;
    private final String mParticipants;
    private final String mPriceText;
    private final List<Long> mMpis;

    public CruisePriceService(String date, String name, String description, String participants, String priceText, List<Long> mpis) {
        mDate = date;
        mName = name;
        mDescription = description;
        mParticipants = participants;
        mPriceText = priceText;
        mMpis = mpis;
    }

    public String getDate() {
        return mDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<Long> getMpis() {
        return mMpis;
    }

    public String getName() {
        return mName;
    }

    public String getParticipants() {
        return mParticipants;
    }

    public String getPriceText() {
        return mPriceText;
    }
}
