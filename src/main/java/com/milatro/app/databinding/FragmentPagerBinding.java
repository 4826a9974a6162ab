/*
 * Implements ViewBinding by returning the rootView field as a CoordinatorLayout, so callers get
 * the concrete root type without casting.
 */
package com.milatro.app.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPagerBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
