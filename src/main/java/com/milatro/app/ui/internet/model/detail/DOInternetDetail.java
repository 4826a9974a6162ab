/*
 * Holds the detail of one internet package read by Gson and serves it through the
 * PackageDetailInfo interface. Code written for package details can read its headline, status,
 * status code and type id through that interface. Values come back exactly as parsed, and only the
 * booking status list is set afterwards through setBookingStatus. No vacancy list is offered, so
 * getVacancies returns null.
 */
package com.milatro.app.ui.internet.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Vacancy;
import com.milatro.app.data.bookingdetail.viewmodel.BookingStatus;
import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.ui.packages.model.detail.PackageDetailInfo;

import java.util.List;

public class DOInternetDetail implements PackageDetailInfo {

    @SerializedName("id")
    private String mId;

    @SerializedName("type_id")
    private String mTypeId;

    @SerializedName("vacancy_id")
    private String mVacancyId;

    @SerializedName("status")
    private String mStatus;

    /**
     * Primitive int, so it is 0 when the status_code key is missing.
     */
    @SerializedName("status_code")
    private int mStatusCode;

    @SerializedName("image")
    private String mImageUrl;

    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    @SerializedName("volume")
    private String mVolume;

    @SerializedName("price_label")
    private String mPriceLabel;

    @SerializedName("price_text")
    private String mPriceText;

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("text")
    private String mText;

    /**
     * Has no SerializedName annotation; setBookingStatus stores the given list and
     * getBookingStatus returns that same reference.
     */
    private List<BookingStatus> mBookingStatus;

    public List<BookingStatus> getBookingStatus() {
        return mBookingStatus;
    }

    @Override
    public String getHeadline() {
        return mHeadline;
    }

    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    public String getPriceLabel() {
        return mPriceLabel;
    }

    public String getPriceText() {
        return mPriceText;
    }

    @Override
    public String getStatus() {
        return mStatus;
    }

    @Override
    public int getStatusCode() {
        return mStatusCode;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String getTypeId() {
        return mTypeId;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public String getVolume() {
        return mVolume;
    }

    /**
     * Always null for this type, so code using PackageDetailInfo must check for null before
     * iterating the vacancies.
     */
    @Override
    public List<Vacancy> getVacancies() {
        return null;
    }

    public void setBookingStatus(List<BookingStatus> pBookingStatus) {
        mBookingStatus = pBookingStatus;
    }
}
