/*
 * Binds the module_routedetailinfo layout to seventeen public fields, sixteen views and one nested
 * binding, plus its ConstraintLayout root. inflate creates the tree without attaching it,
 * optionally adds it to parent, and passes the root to bind. bind resolves each required ID in a
 * fixed order and delegates the icons include to RouteInfoIconsBinding.bind. It stops at the first
 * absent view by throwing a NullPointerException that names it. The returned object keeps only
 * final references, so callers read the views straight from its fields.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.AspectRatioImageView;

public final class ModuleRoutedetailinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discount;

  /**
   * Declared as a plain View, so any widget type carrying the divider ID is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstTripDateTitle;

  @NonNull
  public final TextView headline;

  /**
   * Nested binding for the included icon row; that row's views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final RouteInfoIconsBinding icons;

  @NonNull
  public final ImageView imageZoom;

  @NonNull
  public final AspectRatioImageView infoImage;

  @NonNull
  public final TextView priceCabin;

  @NonNull
  public final TextView priceFlight;

  @NonNull
  public final TextView region1;

  @NonNull
  public final TextView region2;

  /**
   * Filled from the view with ID regionsSv; the field name differs from the ID, so search the
   * layout for regionsSv when changing it.
   */
  @NonNull
  public final HorizontalScrollView regionsScroll;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tripSelect;

  @NonNull
  public final TextView tripTitle;

  @NonNull
  public final TextView trips;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found by ID like any other widget.
   */
  @NonNull
  public final Barrier tripsBarrier;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores references.
   */
  private ModuleRoutedetailinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discount, @NonNull View divider, @NonNull TextView firstTripDateTitle,
      @NonNull TextView headline, @NonNull RouteInfoIconsBinding icons,
      @NonNull ImageView imageZoom, @NonNull AspectRatioImageView infoImage,
      @NonNull TextView priceCabin, @NonNull TextView priceFlight, @NonNull TextView region1,
      @NonNull TextView region2, @NonNull HorizontalScrollView regionsScroll, @NonNull Space spacer,
      @NonNull TextView tripSelect, @NonNull TextView tripTitle, @NonNull TextView trips,
      @NonNull Barrier tripsBarrier) {
    this.rootView = rootView;
    this.discount = discount;
    this.divider = divider;
    this.firstTripDateTitle = firstTripDateTitle;
    this.headline = headline;
    this.icons = icons;
    this.imageZoom = imageZoom;
    this.infoImage = infoImage;
    this.priceCabin = priceCabin;
    this.priceFlight = priceFlight;
    this.region1 = region1;
    this.region2 = region2;
    this.regionsScroll = regionsScroll;
    this.spacer = spacer;
    this.tripSelect = tripSelect;
    this.tripTitle = tripTitle;
    this.trips = trips;
    this.tripsBarrier = tripsBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRoutedetailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while still returning the inflated root, which bind needs. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.module_routedetailinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRoutedetailinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the first missing view.
    // Example: if discount and divider exist but firstTripDateTitle does not, the block exits with
    // id equal to R.id.firstTripDateTitle. The later lookups never run, and the message reads the
    // fixed prefix plus a name of the form package:id/firstTripDateTitle.
    missingId: {
      id = R.id.discount;
      ImageView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstTripDateTitle;
      TextView firstTripDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTripDateTitle == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icons;
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from
      // RouteInfoIconsBinding.bind, such as a missing icon view, is thrown before imageZoom and
      // the later views are checked.
      RouteInfoIconsBinding binding_icons = RouteInfoIconsBinding.bind(icons);

      id = R.id.imageZoom;
      ImageView imageZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageZoom == null) {
        break missingId;
      }

      id = R.id.infoImage;
      // findChildViewById infers AspectRatioImageView from the assignment, so a different widget
      // type under this ID fails with ClassCastException instead of returning null.
      AspectRatioImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.priceCabin;
      TextView priceCabin = ViewBindings.findChildViewById(rootView, id);
      if (priceCabin == null) {
        break missingId;
      }

      id = R.id.priceFlight;
      TextView priceFlight = ViewBindings.findChildViewById(rootView, id);
      if (priceFlight == null) {
        break missingId;
      }

      id = R.id.region1;
      TextView region1 = ViewBindings.findChildViewById(rootView, id);
      if (region1 == null) {
        break missingId;
      }

      id = R.id.region2;
      TextView region2 = ViewBindings.findChildViewById(rootView, id);
      if (region2 == null) {
        break missingId;
      }

      id = R.id.regionsSv;
      HorizontalScrollView regionsSv = ViewBindings.findChildViewById(rootView, id);
      if (regionsSv == null) {
        break missingId;
      }

      // This id comes from com.elronex.R rather than the app's R class, and the layout's spacer
      // must carry it.
      id = com.elronex.R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tripSelect;
      TextView tripSelect = ViewBindings.findChildViewById(rootView, id);
      if (tripSelect == null) {
        break missingId;
      }

      id = R.id.tripTitle;
      TextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      id = R.id.trips;
      TextView trips = ViewBindings.findChildViewById(rootView, id);
      if (trips == null) {
        break missingId;
      }

      id = R.id.tripsBarrier;
      Barrier tripsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tripsBarrier == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws. regionsSv is placed into the
      // regionsScroll field by its position in the argument list.
      return new ModuleRoutedetailinfoBinding((ConstraintLayout) rootView, discount, divider,
          firstTripDateTitle, headline, binding_icons, imageZoom, infoImage, priceCabin, priceFlight,
          region1, region2, regionsSv, spacer, tripSelect, tripTitle, trips, tripsBarrier);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
