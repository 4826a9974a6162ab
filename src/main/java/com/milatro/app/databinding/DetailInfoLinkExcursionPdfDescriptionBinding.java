/*
 * Implements ViewBinding by returning the rootView field, typed as LinearLayout so callers can add
 * or read children without casting.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailInfoLinkExcursionPdfDescriptionBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
