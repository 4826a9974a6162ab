/*
 * Implements ViewBinding by returning the rootView field, typed as RelativeLayout so callers get
 * that root without casting.
 */
package com.milatro.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailHeadImageBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
