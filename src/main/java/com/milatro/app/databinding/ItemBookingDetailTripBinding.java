/*
 * Exposes a FrameLayout as a view binding root; getRoot returns the rootView field as stored.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBookingDetailTripBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
