/*
 * Holds a FrameLayout root and returns it from getRoot with its concrete type, so callers need no
 * cast.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleInclusiveExcursionBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
