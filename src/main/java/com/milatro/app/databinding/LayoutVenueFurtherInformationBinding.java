/*
 * Holds a ConstraintLayout root; getRoot returns that stored field, narrowing the ViewBinding
 * return type accordingly.
 */
package com.milatro.app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutVenueFurtherInformationBinding implements ViewBinding {
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
