/*
 * Gives typed access to the bullet-point image and description text of a release-note layout.
 * inflate adds that layout into a given parent and then calls bind on the parent. bind finds both
 * views by ID or throws, naming the first one that is missing.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class ViewReleaseNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bulletPointIv;

  @NonNull
  public final TextView descriptionTv;

  private ViewReleaseNoteBinding(@NonNull View rootView, @NonNull ImageView bulletPointIv,
      @NonNull TextView descriptionTv) {
    this.rootView = rootView;
    this.bulletPointIv = bulletPointIv;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReleaseNoteBinding bind(@NonNull View rootView) {
    int id;
    // The bullet point is checked before the description, so if both are absent the exception
    // names the bullet point's ID.
    missingId: {
      id = R.id.releaseNoteBulletPointIv;
      ImageView bulletPointIv = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointIv == null) {
        break missingId;
      }

      id = R.id.releaseNoteDescriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      return new ViewReleaseNoteBinding(rootView, bulletPointIv, descriptionTv);
    }
    // At this point id holds whichever of the two IDs was not found, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent becomes the root of the returned binding, since the layout's views are added under it
   * instead of forming a separate root.
   */
  @NonNull
  public static ViewReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is required, because bind searches under parent and finds nothing until the
    // inflated views are its children.
    inflater.inflate(R.layout.view_release_note, parent);
    return ViewReleaseNoteBinding.bind(parent);
  }
}
