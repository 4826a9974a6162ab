/*
 * Implements ViewBinding by returning the rootView field, typed as FrameLayout so callers get that
 * root without casting.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailSpecialHintBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
