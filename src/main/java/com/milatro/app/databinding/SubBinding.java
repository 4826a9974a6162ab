/*
 * Binds the sub layout, a LinearLayout holding an included app bar and a FrameLayout content area.
 * inflate creates the tree, optionally attaches it, and calls bind. bind binds the app bar through
 * AppBarBinding and looks up sub_content. It exposes the root twice, as getRoot and as container.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout subContent;

  /**
   * Same object as the root, so changes made through container and through getRoot affect the same
   * view.
   */
  @NonNull
  public final LinearLayout container;

  private SubBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout subContent, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.subContent = subContent;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before sub_content is checked, so any exception it throws comes
      // first.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.sub_content;
      FrameLayout subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      // container is not looked up, so it can never take the missing-ID path; it is only rootView
      // seen as a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new SubBinding((LinearLayout) rootView, binding_appBar, subContent, container);
    }
    // id here is either R.id.app_bar or R.id.sub_content, the only two lookups in bind that can
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
