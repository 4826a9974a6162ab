/*
 * Exposes a RelativeLayout as this binding's root; getRoot returns the stored field directly.
 */
package com.milatro.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemImagePagerBinding implements ViewBinding {
  private RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
