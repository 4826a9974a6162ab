/*
 * Top-level Gson target whose "content" array yields the board accounts. The type starts as
 * TeaserType.unknown and keeps that value when the JSON has no "type" key.
 */
package com.milatro.app.ui.boardaccount.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.TeaserType;

import java.util.List;

public class DOBoardAccount {

  @SerializedName("content")
  private List<BoardAccount> mBoardAccounts;

  @SerializedName("type")
  private final TeaserType mType = TeaserType.unknown;

  public List<BoardAccount> getBoardAccounts() {
    return mBoardAccounts;
  }

  public TeaserType getType() {
    return mType;
  }
}
