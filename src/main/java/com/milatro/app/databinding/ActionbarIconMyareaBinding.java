/*
 * View binding whose getRoot returns the FrameLayout root; it declares no child view fields.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionbarIconMyareaBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
