/*
 * Implements ViewBinding by returning the rootView field as a RecyclerView, so callers can use
 * RecyclerView methods without casting.
 */
package com.milatro.app.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailImageGalleryBinding implements ViewBinding {
    @NonNull
    private RecyclerView rootView;

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
