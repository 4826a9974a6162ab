/*
 * Wraps an icon row of nights, rating and ship entries, each an icon view paired with a text view.
 * bind takes an already inflated root, such as the include that ModuleRoutedetailinfoBinding.bind
 * passes in, and finds the six views by ID. It returns a holder of final references around the
 * ConstraintLayout root. The first missing ID aborts with a NullPointerException naming it.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.ItalicTextView;

public final class RouteInfoIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, unlike the ImageView rating and ship icons; changing the layout widget here
   * requires updating this field and bind together.
   */
  @NonNull
  public final TextView nightsIcon;

  @NonNull
  public final TextView nightsText;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView shipIcon;

  /**
   * ItalicTextView comes from com.milatro.app.widget; the layout must declare that class under
   * routeInfoIconsShipTv, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ItalicTextView shipText;

  private RouteInfoIconsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nightsIcon,
      @NonNull TextView nightsText, @NonNull ImageView ratingIcon, @NonNull TextView ratingText,
      @NonNull ImageView shipIcon, @NonNull ItalicTextView shipText) {
    this.rootView = rootView;
    this.nightsIcon = nightsIcon;
    this.nightsText = nightsText;
    this.ratingIcon = ratingIcon;
    this.ratingText = ratingText;
    this.shipIcon = shipIcon;
    this.shipText = shipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInfoIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the IDs: each Ic ID fills an Icon field and each Tv ID fills a
      // Text field, so routeInfoIconsRatingTv fills ratingText.
      id = R.id.routeInfoIconsNightsIc;
      TextView nightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightsIcon == null) {
        break missingId;
      }

      id = R.id.routeInfoIconsNightsTv;
      TextView nightsText = ViewBindings.findChildViewById(rootView, id);
      if (nightsText == null) {
        break missingId;
      }

      id = R.id.routeInfoIconsRatingIc;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.routeInfoIconsRatingTv;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.routeInfoIconsShipIc;
      ImageView shipIcon = ViewBindings.findChildViewById(rootView, id);
      if (shipIcon == null) {
        break missingId;
      }

      id = R.id.routeInfoIconsShipTv;
      ItalicTextView shipText = ViewBindings.findChildViewById(rootView, id);
      if (shipText == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout; for the route detail module, this means the
      // icons include's root must be one.
      return new RouteInfoIconsBinding((ConstraintLayout) rootView, nightsIcon, nightsText,
          ratingIcon, ratingText, shipIcon, shipText);
    }
    // id holds whichever of the six IDs was checked last, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
