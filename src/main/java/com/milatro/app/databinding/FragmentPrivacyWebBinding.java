/*
 * Holds typed references to the views of the fragment_privacy_web layout: a ConstraintLayout root,
 * a LinearLayout, a TextView, a Switch, a ComposeView and a WebView. inflate builds the tree from
 * the layout resource and can attach it to a parent. It then hands the tree to bind, which finds
 * each child by id in a fixed order. bind either returns a binding with every field set once, or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class FragmentPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentWebPrivacyContainer;

  @NonNull
  public final TextView fragmentWebPrivacyObjectionDescription;

  @NonNull
  public final Switch fragmentWebPrivacyObjectionSw;

  @NonNull
  public final ComposeView fragmentWebProgress;

  @NonNull
  public final WebView fragmentWebWv;

  /**
   * Private, so instances come only from bind, which has already checked every child view argument
   * for null.
   */
  private FragmentPrivacyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentWebPrivacyContainer,
      @NonNull TextView fragmentWebPrivacyObjectionDescription,
      @NonNull Switch fragmentWebPrivacyObjectionSw, @NonNull ComposeView fragmentWebProgress,
      @NonNull WebView fragmentWebWv) {
    this.rootView = rootView;
    this.fragmentWebPrivacyContainer = fragmentWebPrivacyContainer;
    this.fragmentWebPrivacyObjectionDescription = fragmentWebPrivacyObjectionDescription;
    this.fragmentWebPrivacyObjectionSw = fragmentWebPrivacyObjectionSw;
    this.fragmentWebProgress = fragmentWebProgress;
    this.fragmentWebWv = fragmentWebWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while false leaves the
    // new tree detached so the optional addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_privacy_web, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not on parent, so the lookups only see this layout's views.
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the view that
      // was absent; if only the Switch is missing, three lookups pass and id ends as
      // fragment_web_privacy_objection_sw.
      id = R.id.fragment_web_privacy_container;
      LinearLayout fragmentWebPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.fragment_web_privacy_objection_description;
      TextView fragmentWebPrivacyObjectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebPrivacyObjectionDescription == null) {
        break missingId;
      }

      id = R.id.fragment_web_privacy_objection_sw;
      Switch fragmentWebPrivacyObjectionSw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebPrivacyObjectionSw == null) {
        break missingId;
      }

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

      // The root is cast only after all five lookups succeed, so a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentPrivacyWebBinding((ConstraintLayout) rootView,
          fragmentWebPrivacyContainer, fragmentWebPrivacyObjectionDescription,
          fragmentWebPrivacyObjectionSw, fragmentWebProgress, fragmentWebWv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
