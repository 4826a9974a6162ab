/*
 * Immutable pair of a participant id and a height string, used in excursion booking requests and,
 * through Gson, in booking responses.
 */
package com.milatro.app.ui.bookingprocess.model.request;

import com.google.gson.annotations.SerializedName;

public final class Participant {

    @SerializedName("mpi")
    private final long mpi;
    @SerializedName("personHeight")
    private final String personHeight;

    public Participant(long mpi, String personHeight) {
        this.mpi = mpi;
        this.personHeight = personHeight;
    }

    public final long getMpi() {
        return mpi;
    }

    public final String getPersonHeight() {
        return personHeight;
    }
}
