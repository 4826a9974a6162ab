/*
 * Binds the activity_gallery layout: the RelativeLayout root is reused as contentLayout, the photo
 * pager and Compose progress view are looked up by id, and the toolbar child is itself bound as a
 * nested AppBarBinding. Any missing required view stops binding with a NullPointerException naming
 * its resource id.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.PhotoViewPager;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PhotoViewPager photoPager;

  @NonNull
  public final ComposeView progressView;

  /**
   * Nested binding; its own bind enforces the toolbar's required children.
   */
  @NonNull
  public final AppBarBinding toolbar;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull PhotoViewPager photoPager,
      @NonNull ComposeView progressView, @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.photoPager = photoPager;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so the returned binding wraps the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.activity_gallery_vp;
      PhotoViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      id = R.id.activity_progress;
      ComposeView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only AppBarBinding.bind needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw its own NullPointerException for a missing toolbar child, or ClassCastException
      // if this view is not a Toolbar.
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      return new ActivityGalleryBinding((RelativeLayout) rootView, contentLayout, photoPager,
          progressView, binding_toolbar);
    }
    // Reached only after a break; id holds the last id tried, e.g. R.id.activity_progress if the
    // progress view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
