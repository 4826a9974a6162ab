/*
 * Implements ViewBinding by returning the rootView field as a RelativeLayout, so callers get the
 * concrete root type without casting.
 */
package com.milatro.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentTutorialWatchlistBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
