package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for region item.
 */
public final class ItemRegionBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot, typed as LinearLayout.
   */
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
