/*
 * Binds the splash layout. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates R.layout.splash, optionally adds it to parent, and calls bind. bind finds
 * a ComposeView and three ImageViews by ID and wraps them with the ConstraintLayout root. The
 * first absent ID raises a NullPointerException naming it.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A View that hosts Jetpack Compose content inside this view-based layout; it is filled from the
   * compose_view ID.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final ImageView splashHeader;

  /**
   * Filled from splashHeaderIv2, while splashHeader comes from splashHeaderIv; the Iv suffix is
   * dropped in the field names.
   */
  @NonNull
  public final ImageView splashHeader2;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull ImageView splashBackground, @NonNull ImageView splashHeader,
      @NonNull ImageView splashHeader2) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.splashBackground = splashBackground;
    this.splashHeader = splashHeader;
    this.splashHeader2 = splashHeader2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root takes no layout params from a parent, and
    // attachToParent false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both compose_view and splashHeaderIv are
      // absent, only compose_view is named, because the block exits at the first null.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.splashBackgroundIv;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splashHeaderIv;
      ImageView splashHeader = ViewBindings.findChildViewById(rootView, id);
      if (splashHeader == null) {
        break missingId;
      }

      id = R.id.splashHeaderIv2;
      ImageView splashHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (splashHeader2 == null) {
        break missingId;
      }

      // The cast requires the splash layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new SplashBinding((ConstraintLayout) rootView, composeView, splashBackground,
          splashHeader, splashHeader2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
