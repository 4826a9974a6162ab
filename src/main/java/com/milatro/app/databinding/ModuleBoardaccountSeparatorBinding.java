/*
 * Holds the layout's root View and hands it back from getRoot to satisfy the ViewBinding
 * interface.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleBoardaccountSeparatorBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
