/*
 * Holds a FrameLayout root and returns it from getRoot, the one method the ViewBinding interface
 * declares.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleRestaurantBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
