/*
 * Holds typed references to the views of the fragment_shipposition layout: a RelativeLayout root,
 * a ComposeView, a MapView, a HorizontalScrollView and a LinearLayout. inflate builds the tree and
 * can attach it to a parent, then hands it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one missing. The public layout field and getRoot both
 * refer to the root.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.google.android.gms.maps.MapView;

public final class FragmentShippositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView fragmentProgress;

  @NonNull
  public final MapView fragmentShippositionMapMv;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final HorizontalScrollView fragmentShippositionShipsHsv;

  @NonNull
  public final LinearLayout fragmentShippositionShipsLl;

  private FragmentShippositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView fragmentProgress, @NonNull MapView fragmentShippositionMapMv,
      @NonNull RelativeLayout layout, @NonNull HorizontalScrollView fragmentShippositionShipsHsv,
      @NonNull LinearLayout fragmentShippositionShipsLl) {
    this.rootView = rootView;
    this.fragmentProgress = fragmentProgress;
    this.fragmentShippositionMapMv = fragmentShippositionMapMv;
    this.layout = layout;
    this.fragmentShippositionShipsHsv = fragmentShippositionShipsHsv;
    this.fragmentShippositionShipsLl = fragmentShippositionShipsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated tree detached while still using parent for layout parameters, so
    // the addView below attaches it at most once.
    View root = inflater.inflate(R.layout.fragment_shipposition, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported; if both the map and the scroll view are
      // absent, the break happens at the map and id ends as fragment_shipposition_map_mv.
      id = R.id.fragment_progress;
      ComposeView fragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgress == null) {
        break missingId;
      }

      id = R.id.fragment_shipposition_map_mv;
      MapView fragmentShippositionMapMv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShippositionMapMv == null) {
        break missingId;
      }

      // This cast comes after the progress and map checks but before the last two, so a root that
      // is not a RelativeLayout throws ClassCastException before the scroll view and LinearLayout
      // are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.fragment_shipposition_ships_hsv;
      HorizontalScrollView fragmentShippositionShipsHsv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShippositionShipsHsv == null) {
        break missingId;
      }

      id = R.id.fragment_shipposition_ships_ll;
      LinearLayout fragmentShippositionShipsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShippositionShipsLl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, so both fields hold the
      // same view.
      return new FragmentShippositionBinding((RelativeLayout) rootView, fragmentProgress,
          fragmentShippositionMapMv, layout, fragmentShippositionShipsHsv, fragmentShippositionShipsLl);
    }
    // Only reached by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
