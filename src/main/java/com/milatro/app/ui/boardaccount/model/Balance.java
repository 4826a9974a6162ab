/*
 * Holds one balance entry read by Gson: a decimal amount under "balance" and a long under "mpi".
 */
package com.milatro.app.ui.boardaccount.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Balance {

  @SerializedName("balance")
  private BigDecimal mBalance;

  @SerializedName("mpi")
  private long mMpi;

  public BigDecimal getBalance() {
    return mBalance;
  }

  public long getMpi() {
    return mMpi;
  }
}
