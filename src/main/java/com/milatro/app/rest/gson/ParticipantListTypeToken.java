/*
 * Captures the generic type ArrayList of Participant for Gson; its package-private constructor
 * limits creation to this package.
 */
package com.milatro.app.rest.gson;

import com.google.gson.reflect.TypeToken;
import com.milatro.app.ui.bookingprocess.model.request.Participant;

import java.util.ArrayList;

public final class ParticipantListTypeToken extends TypeToken<ArrayList<Participant>> {
    ParticipantListTypeToken() {
    }
}
