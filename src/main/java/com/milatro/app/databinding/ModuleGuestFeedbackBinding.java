/*
 * Binds the guest feedback module layout, whose ConstraintLayout root doubles as the container
 * field. inflate builds the tree from R.layout.module_guest_feedback, attaches it to parent only
 * on request, and hands the root to bind. bind finds the icon ImageView and the more, subline and
 * title TextViews by id; all four must exist, or a NullPointerException naming the first missing
 * id is thrown.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class ModuleGuestFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView moduleTvIcon;

  @NonNull
  public final TextView moduleTvMore;

  @NonNull
  public final TextView moduleTvSubline;

  @NonNull
  public final TextView moduleTvTitle;

  private ModuleGuestFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView moduleTvIcon,
      @NonNull TextView moduleTvMore, @NonNull TextView moduleTvSubline,
      @NonNull TextView moduleTvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.moduleTvIcon = moduleTvIcon;
    this.moduleTvMore = moduleTvMore;
    this.moduleTvSubline = moduleTvSubline;
    this.moduleTvTitle = moduleTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleGuestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.module_guest_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleGuestFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, not a looked-up child, so container and
      // rootView are the same view; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run icon, more, subline, title; if more and title are both absent, module_tv_more
      // is the id reported.
      id = R.id.module_tv_icon;
      ImageView moduleTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvIcon == null) {
        break missingId;
      }

      id = R.id.module_tv_more;
      TextView moduleTvMore = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvMore == null) {
        break missingId;
      }

      id = R.id.module_tv_subline;
      TextView moduleTvSubline = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvSubline == null) {
        break missingId;
      }

      id = R.id.module_tv_title;
      TextView moduleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvTitle == null) {
        break missingId;
      }

      return new ModuleGuestFeedbackBinding((ConstraintLayout) rootView, container, moduleTvIcon,
          moduleTvMore, moduleTvSubline, moduleTvTitle);
    }
    // Reached only by a break, with id holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
