/*
 * Binds a CoordinatorLayout that holds a GridView, a hint TextView and a ComposeView for progress.
 * inflate builds fragment_gridview and passes its root to bind, which checks the three children in
 * order. bind returns a binding only when all three exist and otherwise throws with the missing
 * id's name.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class FragmentGridviewBinding implements ViewBinding {
    @NonNull
    public final GridView gridView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ComposeView progressView;
    @NonNull
    private final CoordinatorLayout rootView;

    private FragmentGridviewBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull GridView gridView2, @NonNull TextView textView, @NonNull ComposeView composeView) {
        this.rootView = coordinatorLayout;
        this.gridView = gridView2;
        this.hintText = textView;
        this.progressView = composeView;
    }

    @NonNull
    public static FragmentGridviewBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so a missing fragment_gridview_hint, for
        // example, leaves i at that id and the exception names it.
        int i = R.id.fragment_gridview;
        GridView gridView2 = (GridView) ViewBindings.findChildViewById(view, R.id.fragment_gridview);
        if (gridView2 != null) {
            i = R.id.fragment_gridview_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_gridview_hint);
            if (textView != null) {
                i = R.id.fragment_progress;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.fragment_progress);
                if (composeView != null) {
                    // The root cast requires the layout root to be a CoordinatorLayout.
                    return new FragmentGridviewBinding((CoordinatorLayout) view, gridView2, textView, composeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentGridviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind always gets the inflated CoordinatorLayout itself;
        // viewGroup still supplies layout parameters, and z decides whether the view is added as a
        // child before binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_gridview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
