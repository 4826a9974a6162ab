/*
 * Holds a plain View root and returns it from getRoot to satisfy the ViewBinding interface.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OperatorItemBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
