/*
 * The binding's root is a single ImageView, which getRoot returns from the stored field.
 */
package com.milatro.app.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class MenuFooterBinding implements ViewBinding {
  private ImageView root;

  @Override
  public ImageView getRoot() {
    return root;
  }
}
