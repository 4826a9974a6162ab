/*
 * Connects the module_regioninfo layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the text and title TextViews and the video include by ID, wraps
 * the include in a VideoBinding, and returns a holder of final references whose getRoot yields the
 * LinearLayout root. The first missing ID aborts with a NullPointerException naming that resource.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class ModuleRegioninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoBinding video;

  private ModuleRegioninfoBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView title, @NonNull VideoBinding video) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRegioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent only for layout params, so it returns the inflated root rather
    // than the parent; attaching is done by hand afterwards. If attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.module_regioninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRegioninfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view; for
    // example, if text exists but title does not, the message names the module_tv_title resource.
    missingId: {
      id = R.id.module_tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.module_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.module_video;
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      // The include's root is handed to VideoBinding.bind, so its children are reached through
      // that nested binding instead of through fields here.
      VideoBinding binding_video = VideoBinding.bind(video);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ModuleRegioninfoBinding((LinearLayout) rootView, text, title, binding_video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
