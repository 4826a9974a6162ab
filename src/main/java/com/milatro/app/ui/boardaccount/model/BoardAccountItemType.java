/*
 * Names the row kinds a BoardAccountItem can be tagged with.
 */
package com.milatro.app.ui.boardaccount.model;

public enum BoardAccountItemType {
  header,
  link,
  invoice,
  invoice_total,
  fineprint,
  hint
}
