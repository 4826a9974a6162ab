/*
 * Holds a ConstraintLayout root and returns it from getRoot with its concrete type, so callers
 * need no cast at all.
 */
package com.milatro.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleBookingprocessExcursionmemberBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
