/*
 * Exposes a LinearLayout as a view binding root; getRoot returns the rootView field as stored.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBookingDetailBetweenBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
