/*
 * Per-vacancy entry in a booking or cancellation result, carrying a display reason, a hint, the
 * affected participants and the vacancy id. Gson fills the fields from JSON, and the setters let
 * callers replace them afterwards.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.bookingprocess.model.request.Participant;

import java.util.ArrayList;
import java.util.List;

public class BookingResponse {

    @SerializedName("display_reason")
    private String mDisplayReason;
    @SerializedName("hint")
    private String mHint;
    @SerializedName("mpis")
    private List<Participant> mParticipants;
    @SerializedName("vacancy_id")
    private String mVacancyId;

    public String getDisplayReason() {
        return mDisplayReason;
    }

    public String getHint() {
        return mHint;
    }

    /**
     * Maps the participants to their ids in list order, so participants with ids 5 and 9 give [5,
     * 9]; if the participant list is null, this throws a NullPointerException.
     */
    public List<Long> getMpis() {
        final List<Long> longs = new ArrayList<>(mParticipants.size());
        for (Participant mParticipant : mParticipants) {
            longs.add(mParticipant.getMpi());
        }
        return longs;
    }

    public List<Participant> getParticipants() {
        return mParticipants;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public void setDisplayReason(String displayReason) {
        mDisplayReason = displayReason;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setParticipants(List<Participant> mpis) {
        mParticipants = mpis;
    }

    public void setVacancyId(String vacancyId) {
        mVacancyId = vacancyId;
    }
}
