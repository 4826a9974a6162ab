/*
 * Exposes a TextView as a view binding root; getRoot returns the rootView field as stored.
 */
package com.milatro.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBookingOverviewHeadlineBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
