/*
 * Implements ViewBinding by returning the rootView field as a LinearLayout, so callers get the
 * concrete root type without casting.
 */
package com.milatro.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailBoxSpecialHintBulletListBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
