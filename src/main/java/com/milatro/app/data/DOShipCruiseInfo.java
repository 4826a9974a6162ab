/*
 * Fixed pairing of a search id with a logbook array of Double lists. The getter returns the same
 * array it was given, so callers share its contents.
 */
package com.milatro.app.data;

import java.util.List;

public class DOShipCruiseInfo {

    private final String mSearchId;

    private final List<Double>[] mLogbook;

    public DOShipCruiseInfo(String searchId, List<Double>[] logbook) {
        mSearchId = searchId;
        mLogbook = logbook;
    }

    public List<Double>[] getLogbook() {
        return mLogbook;
    }

    public String getSearchId() {
        return mSearchId;
    }
}
