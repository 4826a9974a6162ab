/*
 * Holds a Space root and returns it from getRoot with its concrete type, so callers need no cast.
 */
package com.milatro.app.databinding;

import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleFallbackBinding implements ViewBinding {
  @NonNull
  private Space rootView;

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }
}
