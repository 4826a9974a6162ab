package com.milatro.app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for itinerary header item.
 */
public final class ItineraryHeaderItemBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot, typed as ConstraintLayout.
   */
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
