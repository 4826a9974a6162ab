package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for an FAQ item within the travel plan header.
 */
public final class LayoutTravelPlanHeaderFaqItemBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot, typed as LinearLayout.
   */
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
