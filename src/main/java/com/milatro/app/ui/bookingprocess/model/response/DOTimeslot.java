/*
 * Response holding the available time slots and the vacancies they relate to, as two Gson-filled
 * lists that stay null when the JSON lacks them.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DOTimeslot {

    @SerializedName("time_slots")
    private List<DOTimeslotTimeslot> mTimeslots;
    @SerializedName("vacancy_list")
    private List<DOTimeslotVacancy> mVacancies;

    public List<DOTimeslotTimeslot> getTimeslots() {
        return mTimeslots;
    }

    public List<DOTimeslotVacancy> getVacancies() {
        return mVacancies;
    }
}
