/*
 * Gson model of one package's detail view, filled from the keys named in its @SerializedName
 * annotations, plus extra fields that callers attach afterwards through setters. Those are the
 * booking status list and three flags for suite-guest and VIP-guest early boarding and free day
 * extension. The five @Override getters make up the shared PackageDetailInfo view, while the
 * category constants give the exact category texts that other code can match against.
 */
package com.milatro.app.ui.packages.model.detail;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Vacancy;
import com.milatro.app.data.bookingdetail.viewmodel.BookingStatus;

import java.math.BigDecimal;
import java.util.List;

public class DOPackagesDetail implements PackageDetailInfo {
	private List<BookingStatus> mBookingStatus;
	@SerializedName("category")
	private String mCategory;
	@SerializedName("headline")
	private String mHeadline;
	@SerializedName("id")
	private String mId;
	@SerializedName("image")
	private String mImageUrl;
	/**
	 * BigDecimal keeps the price exactly as sent, without the rounding a double would introduce.
	 */
	@SerializedName("price")
	private BigDecimal mPrice;
	@SerializedName("price_label")
	private String mPriceLabel;
	@SerializedName("status")
	private String mStatus;
	/**
	 * A primitive int, so a missing "status_code" key leaves it at 0 rather than null.
	 */
	@SerializedName("status_code")
	private int mStatusCode;

	@SerializedName("subline")
	private String mSubline;

	@SerializedName("text")
	private String mText;

	@SerializedName("type")
	private String mType;

	@SerializedName("type_id")
	private String mTypeId;

	@SerializedName("vacancies")
	private List<Vacancy> mVacancies;

	@SerializedName("vacancy_id")
	private String mVacancyId;

	private boolean mIsEarlyBoardingPackageForSuiteGuest = false;
	private boolean mIsEarlyBoardingPackageForVipGuest = false;

	private boolean mIsFreeDayExtensionForSuiteQuest = false;

	/**
	 * Public string constant for use by other code; nothing in this class reads it.
	 */
	public static final String PAPER_DETAIL = "paper_detail";

	/**
	 * Category matching must use the exact text, including the parenthesised suffix, so the plain
	 * day extension and the pre-cruise day extension are two distinct values.
	 */
	public static final String CATEGORY_EARLY_BOARDING = "Early boarding (pre cruise)";
	public static final String CATEGORY_DAY_EXTENSION = "Tagesverlängerung";
	public static final String CATEGORY_DAY_EXTENSION_PRE_CRUISE = "Tagesverlängerung (pre cruise)";

	public List<BookingStatus> getBookingStatus() {
		return mBookingStatus;
	}

	public String getCategory() {
		return mCategory;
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

	public BigDecimal getPrice() {
		return mPrice;
	}

	public String getPriceLabel() {
		return mPriceLabel;
	}

	@Override
	public String getStatus() {
		return mStatus;
	}

	@Override
	public int getStatusCode() {
		return mStatusCode;
	}

	public String getSubline() {
		return mSubline;
	}

	public String getText() {
		return mText;
	}

	public String getType() {
		return mType;
	}

	@Override
	public String getTypeId() {
		return mTypeId;
	}

	@Override
	public List<Vacancy> getVacancies() {
		return mVacancies;
	}

	public String getVacancyId() {
		return mVacancyId;
	}

	public boolean isEarlyBoardingPackageForSuiteGuest() {
		return mIsEarlyBoardingPackageForSuiteGuest;
	}

	public boolean isEarlyBoardingPackageForVipGuest() {
		return mIsEarlyBoardingPackageForVipGuest;
	}

	public boolean isFreeDayExtensionForSuiteQuest() {
		return mIsFreeDayExtensionForSuiteQuest;
	}

	public void setBookingStatus(List<BookingStatus> bookingStatus) {
		mBookingStatus = bookingStatus;
	}

	public void setEarlyBoardingPackageForSuiteGuest(boolean value) {
		mIsEarlyBoardingPackageForSuiteGuest = value;
	}

	public void setEarlyBoardingPackageForVipGuest(boolean value) {
		mIsEarlyBoardingPackageForVipGuest = value;
	}

	public void setFreeDayExtensionForSuiteQuest(boolean freeDayExtensionForSuiteQuest) {
		mIsFreeDayExtensionForSuiteQuest = freeDayExtensionForSuiteQuest;
	}
}
