/*
 * Request payload for booking an excursion vacancy, in which each participant carries an id and a
 * height instead of the bare id used by BookingItem. All fields are final and set once in the
 * constructor, and Gson serializes them under their SerializedName keys.
 */
package com.milatro.app.ui.bookingprocess.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ExcursionBookingItem implements BookingRequestItem {

    @SerializedName("type")
    private final String type;
    @SerializedName("vacancy_id")
    private final String vacancyId;
    @SerializedName("participants")
    private final List<Participant> participants;
    /**
     * This is the only field meant to be nullable; when it is null, Gson's default settings leave
     * the key out of the JSON.
     */
    @SerializedName("tourSalesTermsId")
    private final Integer tourSalesTermsId;

    public ExcursionBookingItem(@NonNull String type,
                                @NonNull String vacancyId,
                                @NonNull List<Participant> participants,
                                Integer termsId) {
        this.type = type;
        this.vacancyId = vacancyId;
        this.participants = participants;
        this.tourSalesTermsId = termsId;
    }

    public final List<Participant> getParticipants() {
        return participants;
    }

    public final Integer getTourSalesTermsId() {
        return tourSalesTermsId;
    }

    public final String getType() {
        return type;
    }

    public final String getVacancyId() {
        return vacancyId;
    }
}
