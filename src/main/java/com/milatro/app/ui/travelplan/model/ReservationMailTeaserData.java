package com.milatro.app.ui.travelplan.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;

/**
 * <p>
 * {@link ReservationMailTeaserData} is the data part of {@link ReservationMailTeaser} and contains information
 * to show buttons for reservation and mail functionality.
 * </p>
 *
 */
public class ReservationMailTeaserData extends AbstractTeaserData {

    /**
     * Headline, url and buttonText come straight from JSON without checks. Each is null when its
     * key is missing, so check them before showing a button.
     */
    @SerializedName(value = "headline")
    private String mHeadline;
    @SerializedName(value = "url")
    private String mUrl;
    @SerializedName(value = "buttonText")
    private String mButtonText;

    public String getButtonText() {
        return mButtonText;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getUrl() {
        return mUrl;
    }
}
