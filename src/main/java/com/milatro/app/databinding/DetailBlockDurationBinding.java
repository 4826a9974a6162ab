/*
 * View binding exposing a LinearLayout root via getRoot, with no fields for child views.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailBlockDurationBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
