/*
 * Bookable vacancy read from JSON, with start and end kept as separate date and time strings, plus
 * a participant range and a vacancies count. Integer fields missing from the JSON default to 0.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;

public class DOTimeslotVacancy {

    @SerializedName("end_date")
    private String mEndDate;
    @SerializedName("end_time")
    private String mEndTime;
    @SerializedName("id")
    private String mId;
    @SerializedName("participant_max")
    private int mParticipantMax;
    @SerializedName("participant_min")
    private int mParticipantMin;
    @SerializedName("start_date")
    private String mStartDate;
    @SerializedName("start_time")
    private String mStartTime;
    @SerializedName("vacancies")
    private int mVacancies;

    public String getEndDate() {
        return mEndDate;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getId() {
        return mId;
    }

    public int getParticipantMax() {
        return mParticipantMax;
    }

    public int getParticipantMin() {
        return mParticipantMin;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public int getVacancies() {
        return mVacancies;
    }

    /**
     * Inclusive range check: with min 2 and max 4, counts 2, 3 and 4 pass while 1 and 5 fail; if
     * both bounds are 0, only 0 passes.
     */
    public boolean isForPersonCount(int personCount) {
        return (mParticipantMin <= personCount) && (personCount <= mParticipantMax);
    }
}
