/*
 * Holds typed references to the item_alert_trip layout: a ConstraintLayout root, two ImageViews,
 * four TextViews and a plain View. inflate builds the tree, optionally attaches it to a parent,
 * and passes it to bind. bind finds the children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The content field is the root itself.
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

public final class ItemAlertTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  /**
   * Not looked up by id: bind sets it to the root cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView discount;

  @NonNull
  public final TextView phoneReservation;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceWithFlight;

  /**
   * Typed as plain View, so any widget under the selection_divider id satisfies bind.
   */
  @NonNull
  public final View selectionDivider;

  @NonNull
  public final TextView tripDate;

  /**
   * Private, so instances come only from bind, once every lookup has returned a non-null view.
   */
  private ItemAlertTripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkmark,
      @NonNull ConstraintLayout content, @NonNull ImageView discount,
      @NonNull TextView phoneReservation, @NonNull TextView price,
      @NonNull TextView priceWithFlight, @NonNull View selectionDivider,
      @NonNull TextView tripDate) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.content = content;
    this.discount = discount;
    this.phoneReservation = phoneReservation;
    this.price = price;
    this.priceWithFlight = priceWithFlight;
    this.selectionDivider = selectionDivider;
    this.tripDate = tripDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters, so the optional addView below is
    // the single attach.
    View root = inflater.inflate(R.layout.item_alert_trip, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkmark is the first lookup, so id holds R.id.checkmark if it is absent, whatever else
      // is missing.
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // This cast runs after the checkmark check but before the other six, so a root that is not a
      // ConstraintLayout throws ClassCastException before those views are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.discount;
      ImageView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.phoneReservation;
      TextView phoneReservation = ViewBindings.findChildViewById(rootView, id);
      if (phoneReservation == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceWithFlight;
      TextView priceWithFlight = ViewBindings.findChildViewById(rootView, id);
      if (priceWithFlight == null) {
        break missingId;
      }

      id = R.id.selection_divider;
      View selectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectionDivider == null) {
        break missingId;
      }

      // The last check; reaching the constructor means all seven lookups passed.
      id = R.id.tripDate;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      // The root is passed both as rootView and as content, so the two fields share one view.
      return new ItemAlertTripBinding((ConstraintLayout) rootView, checkmark, content, discount,
          phoneReservation, price, priceWithFlight, selectionDivider, tripDate);
    }
    // Builds the message from the resource name of the id left by the break, for example the name
    // for priceWithFlight if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
