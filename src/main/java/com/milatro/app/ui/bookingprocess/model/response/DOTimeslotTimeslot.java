/*
 * One time-slot group: a person count and its list of time strings, read from JSON.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DOTimeslotTimeslot {

    @SerializedName("persons")
    private int mPersons;
    @SerializedName("time_table")
    private List<String> mTimes;

    public int getPersons() {
        return mPersons;
    }

    public List<String> getTimes() {
        return mTimes;
    }
}
