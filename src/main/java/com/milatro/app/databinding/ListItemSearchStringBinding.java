/*
 * The whole binding root is one CheckedTextView, which getRoot returns from the stored field.
 */
package com.milatro.app.databinding;

import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemSearchStringBinding implements ViewBinding {
  private CheckedTextView root;

  @Override
  public CheckedTextView getRoot() {
    return root;
  }
}
