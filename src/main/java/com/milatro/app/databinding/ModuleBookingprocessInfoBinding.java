/*
 * Holds a LinearLayout root and returns it from getRoot with its concrete type, so callers need no
 * cast.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleBookingprocessInfoBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
