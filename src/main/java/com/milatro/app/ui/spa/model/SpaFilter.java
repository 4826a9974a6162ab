/*
 * Gson model holding the category names of the spa offers filter.
 */
package com.milatro.app.ui.spa.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpaFilter {

  @SerializedName("categories")
  private List<String> mCategories;

  public List<String> getCategories() {
    return mCategories;
  }
}
