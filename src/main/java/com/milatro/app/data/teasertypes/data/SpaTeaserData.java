/*
 * Gson-mapped spa treatment teaser with duration, image, price, id and title, plus a status field
 * with no JSON annotation that the shown code sets only through setStatus.
 */
package com.milatro.app.data.teasertypes.data;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SpaTeaserData extends AbstractTeaserData {
    @SerializedName("duration")
    private String mDuration;
    @SerializedName("image")
    private String mImageUrl;
    /**
     * Primitive, so a missing isStartingPrice key reads as false.
     */
    @SerializedName("isStartingPrice")
    private boolean mIsStartingPrice;
    /**
     * BigDecimal keeps the JSON number's decimal digits exactly, e.g. 49.90 stays 49.90 with scale
     * 2; an absent price is null.
     */
    @SerializedName("price")
    private BigDecimal mPrice;
    @SerializedName("spa_id")
    private String mSpaId;
    @SerializedName("title")
    private String mTitle;

    private String mStatus;

    public String getDuration() {
        return mDuration;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public String getSpaId() {
        return mSpaId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isStartingPrice() {
        return mIsStartingPrice;
    }

    public void setStatus(final String status) {
        mStatus = status;
    }
}
