/*
 * Implements ViewBinding by returning the rootView field, typed as LinearLayout so callers get
 * that root without casting.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailBoxHintBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
