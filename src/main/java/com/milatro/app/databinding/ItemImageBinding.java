/*
 * Holds a ConstraintLayout root and satisfies ViewBinding by returning that stored field from
 * getRoot, narrowed to ConstraintLayout.
 */
package com.milatro.app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for image item.
 */
public final class ItemImageBinding implements ViewBinding {
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
