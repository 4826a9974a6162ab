/*
 * Holds the detail of one excursion as Gson reads it from the JSON keys named in the
 * SerializedName annotations, and the getters return each value unchanged. Callers set three
 * values afterwards: the price model through setPriceModel, the booking status list and the embark
 * or debark flag. getBenefitText picks one of three benefit texts by the price model, so
 * setPriceModel has to run before it. isBikeExcursion searches the category id map for values that
 * mention bike.
 */
package com.milatro.app.ui.excursions.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.ImageItem;
import com.milatro.app.data.bookingdetail.viewmodel.BookingStatus;
import com.milatro.app.ui.excursions.model.CategoryList;
import com.milatro.app.ui.excursions.model.PriceType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DOExcursionDetail {

    public static final String TYPE_INCLUSIVE_EXCURSION = "inclusiveDetail";

    /**
     * Gson fills this from either the id key or the masterExcursionId key, so both payload shapes
     * give the same getId result.
     */
    @SerializedName(value = "id", alternate = "masterExcursionId")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("descriptionHtml")
    private String mDescriptionHtml;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("status")
    private String mStatus;

    /**
     * Primitive int, so it stays 0 when the payload has no status_code key; the vip1 status code
     * below behaves the same way.
     */
    @SerializedName("status_code")
    private int mStatusCode;

    @SerializedName("status_vip1")
    private String mStatusVip1;

    @SerializedName("status_napp_vip1")
    private String mStatusNappVip1;

    @SerializedName("status_code_vip1")
    private int mStatusCodeVip1;

    @SerializedName("images")
    private List<ImageItem> mImages;

    @SerializedName("name")
    private String mName;

    @SerializedName("vacancyId")
    private String mVacancyId;

    @SerializedName("bookingCode")
    private String mBookingCode;

    @SerializedName("startTime")
    private String mStartTime;

    @SerializedName("displayDate")
    private String mDisplayDate;

    @SerializedName("duration")
    private String mDuration;

    @SerializedName("endTime")
    private String mEndTime;

    @SerializedName("notes")
    private String mNotes;

    @SerializedName("priceAdult")
    private BigDecimal mPriceAdult;

    @SerializedName("priceChild")
    private BigDecimal mPriceChild;

    /**
     * Boxed Integer, like the age limits, so an absent key leaves null rather than 0 and callers
     * can tell a missing value from zero.
     */
    @SerializedName("vacancy")
    private Integer mVacancy;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("operators")
    private List<Operator> mOperators;

    @SerializedName("minimumAge")
    private Integer mMinimumAge;

    @SerializedName("maximumAge")
    private Integer mMaximumAge;

    @SerializedName("generalWalkingInfo")
    private String mGeneralWalkingInfo;

    @SerializedName("difficulty")
    private String mDifficulty;

    /**
     * <Optional>. If null -> no Benefit for Excursion
     */
    @SerializedName("20_percent_text")
    private String mBenefitText;

    @SerializedName("20_percent_text_pro")
    private String mBenefitProText;

    @SerializedName("10_percent_text_plus")
    private String mBenefitPlusText;

    @SerializedName("tourSalesTermsId")
    private Integer mTourSalesTermsId;

    @SerializedName("tourSalesTermsText")
    private String mTourSalesTermsText;

    @SerializedName("timeOfDay")
    private String mTimeOfDay;

    @SerializedName("catering")
    private String mCatering;

    @SerializedName("categories")
    private CategoryList mCategories;

    @SerializedName("categoryIds")
    private Map<String, String> mCategoryIds;

    @SerializedName("priceBulk")
    private BigDecimal mPriceBulk;

    /**
     * Stays false when the isPriceBulk key is missing.
     */
    @SerializedName("isPriceBulk")
    private boolean mIsPriceBulk;

    @SerializedName("priceTypes")
    private List<PriceType> mPriceTypes;

    private List<BookingStatus> mBookingStatus;

    /**
     * Has no SerializedName annotation; setPriceModel fills it and getBenefitText switches on it.
     */
    private String mPriceModel;

    private boolean mIsOnEmbarkOrDebarkDate;

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    /**
     * Maps the price model to its benefit text: FeelGoodPlus gives the 20_percent_text value, Plus
     * gives the 10_percent_text_plus value and Pro gives the 20_percent_text_pro value. Matching
     * is case-sensitive, so pro or any other model yields null. The price model has to be set
     * first, because a switch on a null String throws NullPointerException. A matched model still
     * returns null when its text key was absent.
     */
    public String getBenefitText() {
        switch (mPriceModel) {
            case "FeelGoodPlus":
                return mBenefitText;
            case "Plus":
                return mBenefitPlusText;
            case "Pro":
                return mBenefitProText;
            default:
                return null;
        }
    }

    public List<BookingStatus> getBookingStatus() {
        return mBookingStatus;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getTimeOfDay() {
        return mTimeOfDay;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getDescriptionHtml() {
        return mDescriptionHtml;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getStatusVip1() {
        return mStatusVip1;
    }

    public String getStatusNappVip1() {
        return mStatusNappVip1;
    }

    public int getStatusCodeVip1() {
        return mStatusCodeVip1;
    }

    public List<ImageItem> getImages() {
        return mImages;
    }

    public String getName() {
        return mName;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    public String getBookingCode() {
        return mBookingCode;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public String getDifficulty() {
        return mDifficulty;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getNotes() {
        return mNotes;
    }

    public BigDecimal getPriceAdult() {
        return mPriceAdult;
    }

    public BigDecimal getPriceChild() {
        return mPriceChild;
    }

    public Integer getVacancy() {
        return mVacancy;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public List<Operator> getOperators() {
        return mOperators;
    }

    public Integer getMinimumAge() {
        return mMinimumAge;
    }

    public Integer getMaximumAge() {
        return mMaximumAge;
    }

    public String getGeneralWalkingInfo() {
        return mGeneralWalkingInfo;
    }

    public void setPriceModel(String pPriceModel) {
        mPriceModel = pPriceModel;
    }

    public CategoryList getCategoryList() {
        return mCategories;
    }

    /**
     * Stores the given list reference as is, and getBookingStatus returns that same list.
     */
    public void setBookingStatus(List<BookingStatus> pBookingStatus) {
        mBookingStatus = pBookingStatus;
    }

    public Map<String, String> getCategoryIds() {
        return mCategoryIds;
    }

    public Integer getTourSalesTermsId() {
        return mTourSalesTermsId;
    }

    public String getTourSalesTermsText() {
        return mTourSalesTermsText;
    }

    public String getCatering() {
        return mCatering;
    }

    public BigDecimal getPriceBulk() {
        return mPriceBulk;
    }

    public boolean isPriceBulk() {
        return mIsPriceBulk;
    }

    public List<PriceType> getPriceTypes() {
        return mPriceTypes;
    }

    /**
     * The flag starts false and changes only through this setter.
     */
    public void setOnEmbarkOrDebarkDate(boolean pOnEmbarkOrDebarkDate) {
        mIsOnEmbarkOrDebarkDate = pOnEmbarkOrDebarkDate;
    }

    public boolean isOnEmbarkOrDebarkDate() {
        return mIsOnEmbarkOrDebarkDate;
    }

    /**
     * Lower-case fragment that isBikeExcursion looks for in the category id values.
     */
    private static final String EXCURSION_BIKE = "bike";

    /**
     * Returns true when any value in the category id map contains bike after lower-casing, so
     * E-Bike Tour becomes e-bike tour and matches. A null or empty map gives false, and the keys
     * are never inspected.
     */
    public boolean isBikeExcursion() {
        Map<String, String> categoryIds = getCategoryIds();
        if (categoryIds != null) {
            Collection<String> values = categoryIds.values();
            for (String category : values) {
                // Locale.US keeps the lower-casing fixed; under a Turkish default locale, BIKE
                // would become bıke with a dotless i and the match would fail.
                if (category.toLowerCase(Locale.US).contains(EXCURSION_BIKE)) {
                    return true;
                }
            }
        }
        return false;
    }
}
