/*
 * Wraps a single ImageView that is both the root and the close view; bind casts the given view and
 * passes it twice to the constructor.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCloseBinding implements ViewBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    private final ImageView rootView;

    private DialogCloseBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = imageView;
        this.close = imageView2;
    }

    @NonNull
    public static DialogCloseBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not an
        // ImageView fails at the cast.
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new DialogCloseBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return this.rootView;
    }
}
