/*
 * Holds a CheckBox root and returns it from getRoot with its concrete type, so callers need no
 * cast.
 */
package com.milatro.app.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleBookingprocessCheckboxBinding implements ViewBinding {
  @NonNull
  private CheckBox rootView;

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }
}
