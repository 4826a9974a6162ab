/*
 * Implements ViewBinding by returning the rootView field, typed as FrameLayout so callers need no
 * cast.
 */
package com.milatro.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FooterLogoTuiBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
