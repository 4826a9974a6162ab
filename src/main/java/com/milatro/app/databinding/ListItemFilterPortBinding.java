/*
 * The root is the app's CheckedRelativeLayout widget, which getRoot returns from the stored field.
 */
package com.milatro.app.databinding;

import androidx.viewbinding.ViewBinding;

import com.milatro.app.widget.CheckedRelativeLayout;

public final class ListItemFilterPortBinding implements ViewBinding {
  private CheckedRelativeLayout root;

  @Override
  public CheckedRelativeLayout getRoot() {
    return root;
  }
}
