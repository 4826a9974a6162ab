/*
 * A titled group of per-vacancy booking responses, used for both the failed and the succeeded half
 * of a result.
 */
package com.milatro.app.ui.bookingprocess.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

    @SerializedName("data")
    private List<BookingResponse> mData;
    @SerializedName("title")
    private String mTitle;

    public List<BookingResponse> getData() {
        return mData;
    }

    public String getTitle() {
        return mTitle;
    }
}
