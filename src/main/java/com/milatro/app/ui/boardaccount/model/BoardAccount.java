/*
 * Gson reads one board-account payload into this class, mapping each JSON key named in
 * @SerializedName onto its field. The getters return the stored lists and strings as they are, and
 * a key absent from the JSON leaves its field null.
 */
package com.milatro.app.ui.boardaccount.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Link;

import java.util.List;

public class BoardAccount {

  /**
   * Here "balance" holds a JSON array, read as a list of Balance objects, each with its own
   * amount.
   */
  @SerializedName("balance")
  private List<Balance> mBalances;

  /**
   * The "fine_print" array is read as plain strings, one per entry.
   */
  @SerializedName("fine_print")
  private List<String> mFinePrints;

  @SerializedName("headline")
  private String mHeadline;

  @SerializedName("hint")
  private String mHint;

  @SerializedName("invoices")
  private List<Invoice> mInvoices;

  @SerializedName("links")
  private List<Link> mLinks;

  @SerializedName("subline")
  private String mSubline;

  @SerializedName("text")
  private String mText;

  public List<Balance> getBalances() {
    return mBalances;
  }

  public List<String> getFinePrints() {
    return mFinePrints;
  }

  public String getHeadline() {
    return mHeadline;
  }

  public String getHint() {
    return mHint;
  }

  public List<Invoice> getInvoices() {
    return mInvoices;
  }

  public List<Link> getLinks() {
    return mLinks;
  }

  public String getSubline() {
    return mSubline;
  }

  public String getText() {
    return mText;
  }
}
