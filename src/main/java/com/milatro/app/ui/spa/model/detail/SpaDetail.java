/*
 * Holds the detail of one spa offer as Gson reads it from the JSON keys named in the annotations.
 * These cover texts, image, duration, minimum age, participant count, two prices, vacancies, a
 * status text and a numeric status code. Every getter returns its field as stored, with no copying
 * or defaulting. mBookingStates has no @SerializedName and is normally supplied afterwards through
 * setBookingStates. The int status code can be compared with the two constants at the end of the
 * class.
 */
package com.milatro.app.ui.spa.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Vacancy;
import com.milatro.app.data.bookingdetail.viewmodel.BookingStatus;
import com.milatro.app.data.navigation.SimpleNavigationItem;

import java.math.BigDecimal;
import java.util.List;

public class SpaDetail {
    @SerializedName("navigation")
    private SimpleNavigationItem mNavigationItem;
    @SerializedName("spaId")
    private String mSpaId;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("headline")
    private String mHeadline;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("hint")
    private String mHint;
    @SerializedName("infoText")
    private String mInfoText;
    @SerializedName("duration")
    private String mDuration;
    @SerializedName("minimumAge")
    private String mMinimumAge;
    /**
     * A primitive, so it stays 0 when the key is missing from the JSON.
     */
    @SerializedName("numberOfParticipants")
    private int mNumberOfParticipants;
    @SerializedName("image")
    private String mImage;
    /**
     * Stays false when the key is missing.
     */
    @SerializedName("showBothPrices")
    private boolean mShowBothPrices;
    /**
     * BigDecimal keeps the price's decimal digits exact; this and priceSea are null when their
     * keys are missing.
     */
    @SerializedName("pricePort")
    private BigDecimal mPricePort;
    @SerializedName("priceSea")
    private BigDecimal mPriceSea;
    @SerializedName("vacancies")
    private List<Vacancy> mVacancies;
    @SerializedName("status")
    private String mStatus;
    /**
     * A missing key leaves this at 0, which equals STATUS_CODE_BOOKABLE, so absence reads the same
     * as bookable.
     */
    @SerializedName("status_code")
    private int mStatusCode;
    @SerializedName("spa_type")
    private String mSpaType;
    /**
     * Not mapped to a JSON key by annotation, so it stays null until setBookingStates is called.
     */
    private List<BookingStatus> mBookingStates;

    public List<BookingStatus> getBookingStates() {
        return mBookingStates;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getHint() {
        return mHint;
    }

    public String getImage() {
        return mImage;
    }

    public String getInfoText() {
        return mInfoText;
    }

    public String getMinimumAge() {
        return mMinimumAge;
    }

    public SimpleNavigationItem getNavigationItem() {
        return mNavigationItem;
    }

    public int getNumberOfParticipants() {
        return mNumberOfParticipants;
    }

    public BigDecimal getPricePort() {
        return mPricePort;
    }

    public BigDecimal getPriceSea() {
        return mPriceSea;
    }

    public String getSpaId() {
        return mSpaId;
    }

    public String getSpaType() {
        return mSpaType;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public List<Vacancy> getVacancies() {
        return mVacancies;
    }

    public boolean isShowBothPrices() {
        return mShowBothPrices;
    }

    public void setBookingStates(List<BookingStatus> bookingStates) {
        mBookingStates = bookingStates;
    }

    /**
     * Values to compare against getStatusCode(); no other codes are named here.
     */
    public static final int STATUS_CODE_BOOKABLE = 0;
    public static final int STATUS_CODE_BOOKED = 6;
}
