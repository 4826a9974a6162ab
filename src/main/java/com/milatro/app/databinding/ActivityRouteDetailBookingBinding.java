/*
 * View binding exposing its LinearLayout root through getRoot; it holds no references to child
 * views.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRouteDetailBookingBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
