/*
 * Holds typed references to the item_dropdown_trip layout: a ConstraintLayout root, an ImageView
 * and three TextViews. inflate builds the tree, optionally attaches it to a parent, and passes it
 * to bind. bind finds the children by id and throws a NullPointerException naming the first
 * missing one. The content field is the root itself.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class ItemDropdownTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root cast to ConstraintLayout rather than found by id, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView discount;

  @NonNull
  public final TextView dropdown;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tripDate;

  private ItemDropdownTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView discount, @NonNull TextView dropdown,
      @NonNull TextView price, @NonNull TextView tripDate) {
    this.rootView = rootView;
    this.content = content;
    this.discount = discount;
    this.dropdown = dropdown;
    this.price = price;
    this.tripDate = tripDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; the addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.item_dropdown_trip, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id check, and id stays unassigned until the next line.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The order sets the reported id; if price is absent, discount and dropdown pass and id is
      // R.id.price at the break.
      id = R.id.discount;
      ImageView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.dropdown;
      TextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tripDate;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as content, so both fields hold the same view.
      return new ItemDropdownTripBinding((ConstraintLayout) rootView, content, discount, dropdown,
          price, tripDate);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
