/*
 * Gson model of the spa offers response: a badge, a hint, the category filter and the list of
 * offers. Any key missing from the JSON leaves its getter returning null.
 */
package com.milatro.app.ui.spa.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpaOffers {

  @SerializedName("badge")
  private String mBadge;

  @SerializedName("filter")
  private SpaFilter mFilter;

  @SerializedName("hint")
  private String mHint;

  @SerializedName("spaOffers")
  private List<SpaOffer> mSpaOffers;

  public String getBadge() {
    return mBadge;
  }

  public SpaFilter getFilter() {
    return mFilter;
  }

  public String getHint() {
    return mHint;
  }

  public List<SpaOffer> getSpaOffers() {
    return mSpaOffers;
  }
}
