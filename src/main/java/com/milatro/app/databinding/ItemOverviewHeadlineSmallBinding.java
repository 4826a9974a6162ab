/*
 * Exposes a single TextView as the whole binding root, returned as is by getRoot.
 */
package com.milatro.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemOverviewHeadlineSmallBinding implements ViewBinding {
  private TextView root;

  @Override
  public TextView getRoot() {
    return root;
  }
}
