/*
 * Mutable holder that gathers balances, a headline, list rows and an ongoing-journey flag through
 * setters, so they can be handed on together as one result. Nothing is set on construction: the
 * lists and headline start null and the flag false until a setter runs.
 */
package com.milatro.app.ui.boardaccount.model;

import java.util.List;

public class BoardAccountRxResult {
    private List<Balance> mBalances;
    private List<BoardAccountItem> mItems;
    private String mHeadline;
    private boolean mJourneyOngoing;

    public List<Balance> getBalances() {
        return mBalances;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public List<BoardAccountItem> getItems() {
        return mItems;
    }

    public boolean isJourneyOngoing() {
        return mJourneyOngoing;
    }

    public void setBalances(List<Balance> balances) {
        mBalances = balances;
    }

    public void setHeadline(String headline) {
        mHeadline = headline;
    }

    public void setItems(List<BoardAccountItem> items) {
        mItems = items;
    }

    public void setJourneyOngoing(boolean journeyOngoing) {
        mJourneyOngoing = journeyOngoing;
    }
}
