package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the paper documents info.
 */
public final class LayoutSuitePapersInfoBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot, typed as LinearLayout.
   */
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
