/*
 * Holds a ConstraintLayout root and returns it from getRoot, the one method the ViewBinding
 * interface declares, with no child fields.
 */
package com.milatro.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleRestaurantVacancyInfoMealViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
