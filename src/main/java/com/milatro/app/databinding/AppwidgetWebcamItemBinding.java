/*
 * View binding that gives back its LinearLayout root and binds no child views.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetWebcamItemBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
