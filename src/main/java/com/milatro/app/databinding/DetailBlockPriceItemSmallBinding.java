/*
 * View binding that returns its LinearLayout root through a covariant getRoot and holds no child
 * views.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailBlockPriceItemSmallBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
