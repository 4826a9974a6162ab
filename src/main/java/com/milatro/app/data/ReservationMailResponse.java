/*
 * Gson response with a single message string, which is null when absent.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;

public class ReservationMailResponse {
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }
}
