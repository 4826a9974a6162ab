package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.regions.model.RegionType;

import java.util.List;

/**
 * Cruise search filter parsed by Gson and exposed only through getters. Dates stay as the raw
 * strings sent. A missing number reads as 0, a missing boolean as false and a missing list as
 * null, so callers cannot tell "not sent" from a real 0 or false.
 */
public class SearchParameters {

    /**
     * The key is singular but maps to a list, so Gson expects a JSON array here, and a plain
     * string would make parsing fail. The same holds for "region" and "ship".
     */
    @SerializedName("cabinType")
    private List<String> mCabinTypes;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("isEarlyBird")
    private boolean mIsEarlyBird;

    @SerializedName("isOffer")
    private boolean mIsOffer;

    @SerializedName("maxDate")
    private String mMaxDate;

    /**
     * With both durations at 0 after parsing, such as when neither key was sent, the range is 0 to
     * 0. Callers must decide whether that means no limit.
     */
    @SerializedName("maxDuration")
    private int mMaxDuration;

    @SerializedName("minDuration")
    private int mMinDuration;

    /**
     * Party sizes default to 0 when absent. For example, a filter that sends only partyAdults 2
     * reads back as 2 adults and 0 children.
     */
    @SerializedName("partyAdults")
    private int mPartyAdults;

    @SerializedName("partyChildren")
    private int mPartyChildren;

    @SerializedName("region")
    private List<RegionType> mRegions;

    @SerializedName("ship")
    private List<String> mShips;

    @SerializedName("sortOrder")
    private String mSortOrder;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("tags")
    private List<String> mTags;

    public List<String> getCabinTypes() {
        return mCabinTypes;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public boolean isEarlyBird() {
        return mIsEarlyBird;
    }

    public boolean isOffer() {
        return mIsOffer;
    }

    public String getMaxDate() {
        return mMaxDate;
    }

    public int getMaxDuration() {
        return mMaxDuration;
    }

    public int getMinDuration() {
        return mMinDuration;
    }

    public int getPartyAdults() {
        return mPartyAdults;
    }

    public int getPartyChildren() {
        return mPartyChildren;
    }

    public List<RegionType> getRegions() {
        return mRegions;
    }

    public List<String> getShips() {
        return mShips;
    }

    public String getSortOrder() {
        return mSortOrder;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public List<String> getTags() {
        return mTags;
    }
}
