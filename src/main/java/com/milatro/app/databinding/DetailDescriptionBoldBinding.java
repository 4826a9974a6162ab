/*
 * Implements ViewBinding by returning the rootView field as a TextView, so callers set text on it
 * directly.
 */
package com.milatro.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailDescriptionBoldBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
