package com.milatro.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for itinerary item.
 */
public final class ItineraryItemBinding implements ViewBinding {
  /**
   * Root is a plain View, so getRoot gives no layout-specific type.
   */
  private View root;

  @Override
  public View getRoot() {
    return root;
  }
}
