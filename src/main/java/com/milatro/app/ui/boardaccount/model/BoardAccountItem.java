/*
 * One row of a board-account list, tagged by a BoardAccountItemType that cannot change after
 * construction. Each constructor fills only the fields its row kind needs, and every other getter
 * returns null, so a reader should check getType to know which getters carry data.
 */
package com.milatro.app.ui.boardaccount.model;

import com.milatro.app.data.Link;

import java.math.BigDecimal;

public class BoardAccountItem {

  private final BoardAccountItemType mType;

  private String mHeadline;
  private String mText;
  private Invoice mInvoice;
  private Link mLink;
  private BigDecimal mInvoiceTotal;

  /**
   * Headline-and-text row; invoice, link and total stay null.
   */
  public BoardAccountItem(BoardAccountItemType type, String headline, String text) {
    mType = type;
    mHeadline = headline;
    mText = text;
  }

  public BoardAccountItem(BoardAccountItemType type, Invoice invoice) {
    mType = type;
    mInvoice = invoice;
  }

  /**
   * Only the decimal total is kept, so the caller must supply the already computed sum.
   */
  public BoardAccountItem(BoardAccountItemType type, BigDecimal invoiceTotal) {
    mType = type;
    mInvoiceTotal = invoiceTotal;
  }

  public BoardAccountItem(BoardAccountItemType type, Link link) {
    mType = type;
    mLink = link;
  }

  /**
   * Text-only row; headline, invoice, link and total are left null.
   */
  public BoardAccountItem(BoardAccountItemType type, String text) {
    mType = type;
    mText = text;
  }

  public String getHeadline() {
    return mHeadline;
  }

  public Invoice getInvoice() {
    return mInvoice;
  }

  public BigDecimal getInvoiceTotal() {
    return mInvoiceTotal;
  }

  public Link getLink() {
    return mLink;
  }

  public String getText() {
    return mText;
  }

  public BoardAccountItemType getType() {
    return mType;
  }
}
