/*
 * One invoice read by Gson: a decimal amount alongside a separate amount text, a creation date and
 * a description kept as plain strings, an outlet name, a long under "mpi" and an int position.
 */
package com.milatro.app.ui.boardaccount.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Invoice {

  @SerializedName("amount")
  private BigDecimal mAmount;

  @SerializedName("amount_text")
  private String mAmountText;

  @SerializedName("create_date")
  private String mCreateDate;

  @SerializedName("description")
  private String mDescription;

  @SerializedName("mpi")
  private long mMpi;

  @SerializedName("outlet_name")
  private String mOutletName;

  /**
   * Position and mpi are primitives, so when their keys are missing they read as 0, not null.
   */
  @SerializedName("position")
  private int mPosition;

  public BigDecimal getAmount() {
    return mAmount;
  }

  public String getAmountText() {
    return mAmountText;
  }

  public String getCreateDate() {
    return mCreateDate;
  }

  public String getDescription() {
    return mDescription;
  }

  public long getMpi() {
    return mMpi;
  }

  public String getOutletName() {
    return mOutletName;
  }

  public int getPosition() {
    return mPosition;
  }
}
