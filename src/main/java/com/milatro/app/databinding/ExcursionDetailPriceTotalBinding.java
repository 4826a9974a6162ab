/*
 * Implements ViewBinding by returning the rootView field as a ConstraintLayout, so callers get the
 * concrete root type without casting.
 */
package com.milatro.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExcursionDetailPriceTotalBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
