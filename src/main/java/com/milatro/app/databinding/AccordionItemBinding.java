/*
 * View binding that exposes a plain View root through getRoot and declares no child view fields.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AccordionItemBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
