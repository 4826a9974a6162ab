package com.milatro.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for ship name item.
 */
public final class ItemShipNameBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot, typed as TextView.
   */
  private TextView root;

  @Override
  public TextView getRoot() {
    return root;
  }
}
