/*
 * Holds the internet overview read by Gson and picks one of three benefit texts by the price model
 * passed to setPriceModel.
 */
package com.milatro.app.ui.internet.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class InternetInfo {

    @SerializedName("badge")
    private String mBadge;

    @SerializedName("content")
    private List<InternetPackage> mContent;

    @SerializedName("headline")
    private String mHeadline;

    /**
     * <Optional>. If null -> no Benefit for Internet
     */
    @SerializedName("350_mb_text")
    private String mBenefitText;

    @SerializedName("350_mb_text_pro")
    private String mBenefitProText;

    @SerializedName("100_mb_text_plus")
    private String mBenefitPlusText;

    private String mPriceModel;

    public String getBadge() {
        return mBadge;
    }

    public List<InternetPackage> getContent() {
        return mContent;
    }

    public String getHeadline() {
        return mHeadline;
    }

    /**
     * FeelGoodPlus gives the 350_mb_text value, Plus gives the 100_mb_text_plus value and Pro
     * gives the 350_mb_text_pro value. Any other model gives null, and a null model throws
     * NullPointerException in the switch.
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

    public void setPriceModel(String pPriceModel) {
        mPriceModel = pPriceModel;
    }

    /**
     * True only for the three model names that getBenefitText handles. List.contains uses equals,
     * so a null model gives false, and true does not promise a non-null benefit text.
     */
    public boolean requestorHasBenefit() {
        List<String> list = Arrays.asList("Pro", "Plus", "FeelGoodPlus");
        return list.contains(mPriceModel);
    }
}
