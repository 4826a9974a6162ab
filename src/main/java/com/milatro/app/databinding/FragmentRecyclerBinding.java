/*
 * Holds typed references to a CoordinatorLayout root and the views under it: a collapsing toolbar,
 * an app bar, a headline TextView, a SelectedTripView, a ComposeView and a RecyclerView. There is
 * no inflate method, so the caller inflates the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milatro.app.ui.login.utils.SelectedTripView;

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the view with id composeView. If the view found under that id is not a SelectedTripView,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SelectedTripView composeView;

  @NonNull
  public final AppBarLayout fragmentAbl;

  @NonNull
  public final TextView fragmentHeadline;

  @NonNull
  public final ComposeView fragmentProgress;

  @NonNull
  public final RecyclerView fragmentRecycler;

  /**
   * Private, so instances come only from bind, once all six child lookups have returned non-null
   * views.
   */
  private FragmentRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SelectedTripView composeView, @NonNull AppBarLayout fragmentAbl,
      @NonNull TextView fragmentHeadline, @NonNull ComposeView fragmentProgress,
      @NonNull RecyclerView fragmentRecycler) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.composeView = composeView;
    this.fragmentAbl = fragmentAbl;
    this.fragmentHeadline = fragmentHeadline;
    this.fragmentProgress = fragmentProgress;
    this.fragmentRecycler = fragmentRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout, because it is cast to one once every lookup has passed.
   */
  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the failed view;
      // for example, if the app bar and the views after it are absent, the toolbar and composeView
      // lookups pass and id ends as fragment_abl.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.composeView;
      SelectedTripView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragment_abl;
      AppBarLayout fragmentAbl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAbl == null) {
        break missingId;
      }

      id = R.id.fragment_headline;
      TextView fragmentHeadline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeadline == null) {
        break missingId;
      }

      id = R.id.fragment_progress;
      ComposeView fragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgress == null) {
        break missingId;
      }

      id = R.id.fragment_recycler;
      RecyclerView fragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecycler == null) {
        break missingId;
      }

      // A root of another type reaches this cast only when all six children were found, and then
      // fails with a ClassCastException.
      return new FragmentRecyclerBinding((CoordinatorLayout) rootView, collapsingToolbar,
          composeView, fragmentAbl, fragmentHeadline, fragmentProgress, fragmentRecycler);
    }
    // Resolves the id left by the break to its resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
