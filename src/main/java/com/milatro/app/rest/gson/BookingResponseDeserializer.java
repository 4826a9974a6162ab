/*
 * Builds a BookingResponse from JSON by hand: it copies three optional string fields and reads the
 * participant list in either of two shapes. The mpis array is either a list of plain numbers, each
 * turned into a Participant with only that number set, or a list of objects that a separate Gson
 * instance maps onto Participant.
 */
package com.milatro.app.rest.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milatro.app.ui.bookingprocess.model.request.Participant;
import com.milatro.app.ui.bookingprocess.model.response.BookingResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class BookingResponseDeserializer implements JsonDeserializer<BookingResponse> {
    @Override
    public BookingResponse deserialize(JsonElement json,
                                       Type typeOfT,
                                       JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        BookingResponse bookingResponse = new BookingResponse();
        // Each string field becomes null when its key is missing or holds JSON null; any other
        // value goes through getAsString.
        String vacancyId = jsonObject.has("vacancy_id") &&
                !jsonObject.get("vacancy_id").isJsonNull()
                ? jsonObject.get("vacancy_id").getAsString()
                : null;
        bookingResponse.setVacancyId(vacancyId);
        String displayReason = jsonObject.has("display_reason") &&
                !jsonObject.get("display_reason").isJsonNull()
                ? jsonObject.get("display_reason").getAsString()
                : null;
        bookingResponse.setDisplayReason(displayReason);
        String hint = jsonObject.has("hint") &&
                !jsonObject.get("hint").isJsonNull()
                ? jsonObject.get("hint").getAsString()
                : null;
        bookingResponse.setHint(hint);

        // A missing, non-array or empty mpis leaves participants unset. Element 0 alone decides
        // the shape, and every later element must be of the same kind. For example, [12, 34]
        // yields two Participants built with 12 and 34 as the first argument and null as the
        // second.
        if (jsonObject.has("mpis")) {
            JsonElement participantArrayElement = jsonObject.get("mpis");
            if (participantArrayElement.isJsonArray() &&
                    participantArrayElement.getAsJsonArray().size() > 0) {
                JsonArray mpiArray = participantArrayElement.getAsJsonArray();
                if (mpiArray.get(0).isJsonPrimitive()) {
                    List<Participant> participants = new ArrayList<>();
                    for (JsonElement mpiElement : mpiArray) {
                        participants.add(new Participant(mpiElement.getAsLong(), null));
                    }
                    bookingResponse.setParticipants(participants);
                } else {
                    Type type = new ParticipantListTypeToken().getType();
                    // This is a new Gson with default settings, so type adapters registered on the
                    // caller's Gson do not apply to the participant objects.
                    List<Participant> participants = new Gson().fromJson(participantArrayElement, type);
                    bookingResponse.setParticipants(participants);
                }
            }
        }

        return bookingResponse;
    }

}
