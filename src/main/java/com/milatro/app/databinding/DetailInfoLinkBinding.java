/*
 * Implements ViewBinding by returning the rootView field, typed as TextView so callers can set
 * text without casting.
 */
package com.milatro.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailInfoLinkBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
