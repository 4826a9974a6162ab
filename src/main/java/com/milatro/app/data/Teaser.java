/*
 * Generic content teaser parsed by Gson, with text, media, links, navigation and ship or search
 * identifiers. Every field but the type may be null when its key is absent. mType is protected and
 * getData can be overridden, so subclasses can supply a type or data entries of their own.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.data.routeinfo.RouteInfoTeaserData;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;

import java.util.List;

import javax.annotation.Nullable;

public class Teaser {

    @SerializedName("badge")
    private String mBadge;

    @SerializedName("currentRoute")
    private RouteInfoTeaserData mCurrentRoute;

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("image")
    private String mImage;

    @SerializedName("linkText")
    private String mLinkText;

    @SerializedName("links")
    private List<Link> mLinks;

    @SerializedName("navigation")
    private SimpleNavigationItem mNavigation;

    /**
     * The JSON key "id" lands in mOldShipId, while "shipId" is a separate key in mShipId. The two
     * are independent, and either can be null.
     */
    @SerializedName("id")
    private String mOldShipId;

    /**
     * Filled from "idSearch", not from "id", so it is a separate value from the two ship ids.
     */
    @SerializedName("idSearch")
    private String mSearchId;

    @SerializedName("shipId")
    private String mShipId;

    @SerializedName("subline")
    private String mSubline;

    @SerializedName("text")
    private String mText;

    @SerializedName("time")
    private String mTime;

    /**
     * The initializer covers a missing key, since Gson builds Teaser through its default
     * constructor. An explicit null or an unrecognised name makes Gson store null, which getType
     * turns back into unknown.
     */
    @SerializedName("type")
    protected TeaserType mType = TeaserType.unknown;

    @SerializedName("videoSubline")
    private String mVideoSubline;

    @SerializedName("videoUrl")
    private String mVideoUrl;

    public String getBadge() {
        return mBadge;
    }

    public RouteInfoTeaserData getCurrentRoute() {
        return mCurrentRoute;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getImage() {
        return mImage;
    }

    public String getLinkText() {
        return mLinkText;
    }

    public List<Link> getLinks() {
        return mLinks;
    }

    public SimpleNavigationItem getNavigation() {
        return mNavigation;
    }

    public String getOldShipId() {
        return mOldShipId;
    }

    public String getSearchId() {
        return mSearchId;
    }

    public String getShipId() {
        return mShipId;
    }

    public String getSubline() {
        return mSubline;
    }

    public String getText() {
        return mText;
    }

    public String getTime() {
        return mTime;
    }

    /**
     * Never returns null, so callers can switch on the result without a null check.
     */
    public TeaserType getType() {
        return mType == null ? TeaserType.unknown : mType;
    }

    public String getVideoSubline() {
        return mVideoSubline;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    /**
     * Lets code replace or clear the parsed navigation after loading; passing null removes it.
     */
    public void setNavigation(@Nullable SimpleNavigationItem navigation) {
        mNavigation = navigation;
    }

    /**
     * Returns null in this class, not an empty list, so callers must check for null. A subclass
     * may override it to supply its entries.
     */
    public List<? extends AbstractTeaserData> getData() {
        return null;
    }
}
