/*
 * Splits one outcome into a failed group and a succeeded group, each a titled list of entries.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;

public class BookingResult {

    @SerializedName("failed")
    private DataItem mFailed;
    @SerializedName("succeeded")
    private DataItem mSucceeded;

    public DataItem getFailed() {
        return mFailed;
    }

    public DataItem getSucceeded() {
        return mSucceeded;
    }
}
