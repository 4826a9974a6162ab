/*
 * Exposes a plain View as a binding root; getRoot returns the field as stored.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ImageBottomOverlayBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
