/*
 * The root is typed as a plain View, which getRoot returns from the stored field.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderAlertBinding implements ViewBinding {
  private View root;

  @Override
  public View getRoot() {
    return root;
  }
}
