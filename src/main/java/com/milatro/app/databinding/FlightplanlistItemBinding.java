/*
 * Implements ViewBinding by returning the rootView field, typed only as a plain View with no
 * narrower type.
 */
package com.milatro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FlightplanlistItemBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
