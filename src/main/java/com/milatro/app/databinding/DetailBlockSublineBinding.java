/*
 * View binding whose root is itself a TextView, returned by getRoot with no child views.
 */
package com.milatro.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DetailBlockSublineBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
