/*
 * Gives ViewBinding callers a FrameLayout root; getRoot returns the stored root field unchanged.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHorizontalBadgeBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
