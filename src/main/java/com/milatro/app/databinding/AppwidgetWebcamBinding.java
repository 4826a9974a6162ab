/*
 * View binding that returns its FrameLayout root from getRoot and holds no child view fields.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWebcamBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
