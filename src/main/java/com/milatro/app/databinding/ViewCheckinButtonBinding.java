/*
 * Gives typed access to the arrow, headline, icon and subline views of a check-in button layout.
 * Either bind it to a root that already contains these views, or call inflate, which adds the
 * layout to a parent and then binds it against that parent. A missing child makes construction
 * fail instead of leaving a null field.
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

public final class ViewCheckinButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView headlineTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView sublineTv;

  private ViewCheckinButtonBinding(@NonNull View rootView, @NonNull ImageView arrowIv,
      @NonNull TextView headlineTv, @NonNull ImageView iconIv, @NonNull TextView sublineTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.headlineTv = headlineTv;
    this.iconIv = iconIv;
    this.sublineTv = sublineTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckinButtonBinding bind(@NonNull View rootView) {
    int id;
    // The four views are looked up in a fixed order and the first absent one stops the search. Its
    // ID, still held in id, is turned into a resource name for the exception message.
    missingId: {
      id = R.id.checkInButtonArrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.checkInButtonHeadlineTv;
      TextView headlineTv = ViewBindings.findChildViewById(rootView, id);
      if (headlineTv == null) {
        break missingId;
      }

      id = R.id.checkInButtonIconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.checkInButtonSublineTv;
      TextView sublineTv = ViewBindings.findChildViewById(rootView, id);
      if (sublineTv == null) {
        break missingId;
      }

      return new ViewCheckinButtonBinding(rootView, arrowIv, headlineTv, iconIv, sublineTv);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name, so the
    // NullPointerException is only raised for IDs that resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is attached to parent rather than returned as its own root, so the resulting
   * binding's root is parent itself.
   */
  @NonNull
  public static ViewCheckinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check keeps a null parent from reaching inflate and gives an exception that
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // the views are in place before bind searches under parent.
    inflater.inflate(R.layout.view_checkin_button, parent);
    return ViewCheckinButtonBinding.bind(parent);
  }
}
