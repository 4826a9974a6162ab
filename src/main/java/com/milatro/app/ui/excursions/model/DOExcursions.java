/*
 * Gson-mapped excursions response carrying the excursion list, filter options, search parameters
 * and several badge and benefit texts. Two values come from the caller instead of the JSON: the
 * VIP1 flag, and the price model string. The price model picks which benefit text getBenefitText
 * returns and decides requestorHasBenefit. setPriceModel has to run before getBenefitText, because
 * a switch on a null string throws NullPointerException.
 */
package com.milatro.app.ui.excursions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class DOExcursions {
    @SerializedName("badge")
    private String mBadge;

    @SerializedName("badge_vip1")
    private String mBadgeVip1;

    @SerializedName("10_percent_text_plus")
    private String mBenefitPlusText;

    @SerializedName("20_percent_text_pro")
    private String mBenefitProText;

    @SerializedName("20_percent_text")
    private String mBenefitText;

    @SerializedName("excursions")
    private List<Excursion> mExcursions;

    @SerializedName("filter")
    private Filter mFilter;

    @SerializedName("search_params")
    private ExcursionSearchParameters mSearchParameters;

    @SerializedName("text_vip1")
    private String mTextVip1;

    //other values not part of the json description
    private transient boolean mRequestorHasVip1 = false; //transient => excluded during json serialization
    private String mPriceModel;

    public String getBadge() {
        return mBadge;
    }

    public String getBadgeVip1() {
        return mBadgeVip1;
    }

    public String getBenefitText() {
        // Example: Plus returns the 10_percent_text_plus text, while FeelGoodPlus returns the
        // plain 20_percent_text value; any other model gives null.
        switch (mPriceModel) {
            case "Pro":
                return mBenefitProText;
            case "Plus":
                return mBenefitPlusText;
            case "FeelGoodPlus":
                return mBenefitText;
            default:
                return null;
        }
    }

    public List<Excursion> getExcursions() {
        return mExcursions;
    }

    public Filter getFilter() {
        return mFilter;
    }

    public String getPriceModel() {
        return mPriceModel;
    }

    public ExcursionSearchParameters getSearchParameters() {
        return mSearchParameters;
    }

    public String getTextVip1() {
        return mTextVip1;
    }

    public boolean requestorHasBenefit() {
        // Uses the same three models as the switch in getBenefitText, so adding a model means
        // updating both. A null price model yields false here instead of throwing.
        List<String> plusModels = Arrays.asList("Pro", "Plus", "FeelGoodPlus");
        return plusModels.contains(mPriceModel);
    }

    public boolean requestorHasVip1() {
        return mRequestorHasVip1;
    }

    public void setPriceModel(String priceModel) {
        mPriceModel = priceModel;
    }

    public void setRequestorHasVip1(boolean requestorHasVip1) {
        mRequestorHasVip1 = requestorHasVip1;
    }
}
