/*
 * Implements ViewBinding only through getRoot, which returns the rootView field as stored.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewTrainPlanItemBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
