/*
 * Holds typed references to the fragment_web layout: a FrameLayout root with a ComposeView and a
 * WebView beneath it. inflate builds the tree, optionally attaches it to a parent, and passes it
 * to bind. bind looks up both children by id and throws a NullPointerException with the resource
 * name of the first one absent.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView fragmentWebProgress;

  @NonNull
  public final WebView fragmentWebWv;

  private FragmentWebBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView fragmentWebProgress, @NonNull WebView fragmentWebWv) {
    this.rootView = rootView;
    this.fragmentWebProgress = fragmentWebProgress;
    this.fragmentWebWv = fragmentWebWv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides whether the tree joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The progress view is checked first; if both views are absent, id ends as
      // fragment_web_progress.
      id = R.id.fragment_web_progress;
      ComposeView fragmentWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebProgress == null) {
        break missingId;
      }

      id = R.id.fragment_web_wv;
      WebView fragmentWebWv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebWv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found.
      return new FragmentWebBinding((FrameLayout) rootView, fragmentWebProgress, fragmentWebWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
