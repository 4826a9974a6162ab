/*
 * View binding whose only member returns the Toolbar root, typed narrowly so callers need no cast.
 */
package com.milatro.app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AppBarOfflineBinding implements ViewBinding {
  private Toolbar rootView;

  @Override
  public Toolbar getRoot() {
    return rootView;
  }
}
