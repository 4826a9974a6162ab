/*
 * Binds the views of the dialog_alert_fragment_selection layout: inflate builds the layout and
 * passes its root to bind, which looks up seven required children in a fixed order and hands them
 * to the private constructor. One child, selection_appbar, is wrapped by AppBarProcessBinding.bind
 * instead of being stored as a raw view. bind either returns a fully populated binding or throws,
 * so every public field of a returned instance is set once and never reassigned.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.ColorProgressBar;

public final class DialogAlertFragmentSelectionBinding implements ViewBinding {
    @NonNull
    public final AppBarProcessBinding appBar;
    @NonNull
    public final TextView availableTrips;
    @NonNull
    public final LinearLayout availableTripsContainer;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final ColorProgressBar progressBar;
    /**
     * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout
     * root has to be one or the cast throws.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogAlertFragmentSelectionBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarProcessBinding appBarProcessBinding, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull View view, @NonNull ColorProgressBar colorProgressBar, @NonNull RecyclerView recyclerView2) {
        this.rootView = relativeLayout;
        this.appBar = appBarProcessBinding;
        this.availableTrips = textView;
        this.availableTripsContainer = linearLayout;
        this.descriptionText = textView2;
        this.divider = view;
        this.progressBar = colorProgressBar;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static DialogAlertFragmentSelectionBinding bind(@NonNull View view) {
        // i always holds the id of the child currently being looked up, so when a lookup returns
        // null the exception at the end names exactly that child; for example, if
        // selection_divider is absent, i equals R.id.selection_divider when control falls through.
        int i = R.id.selection_appbar;
        View findViewById = ViewBindings.findChildViewById(view, R.id.selection_appbar);
        if (findViewById != null) {
            // The app bar child is bound through its own binding class, so appBar exposes that
            // nested layout rather than the raw view.
            AppBarProcessBinding bind = AppBarProcessBinding.bind(findViewById);
            i = R.id.selection_available_trips;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.selection_available_trips);
            if (textView != null) {
                i = R.id.selection_available_trips_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selection_available_trips_container);
                if (linearLayout != null) {
                    i = R.id.selection_descr_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.selection_descr_tv);
                    if (textView2 != null) {
                        i = R.id.selection_divider;
                        View findViewById2 = ViewBindings.findChildViewById(view, R.id.selection_divider);
                        if (findViewById2 != null) {
                            i = R.id.selection_pb;
                            ColorProgressBar colorProgressBar = (ColorProgressBar) ViewBindings.findChildViewById(view, R.id.selection_pb);
                            if (colorProgressBar != null) {
                                i = R.id.selection_rv;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.selection_rv);
                                if (recyclerView2 != null) {
                                    // Reached only after all seven lookups succeeded; the nested
                                    // ifs send any null lookup straight to the throw below.
                                    return new DialogAlertFragmentSelectionBinding((RelativeLayout) view, bind, textView, linearLayout, textView2, findViewById2, colorProgressBar, recyclerView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its resource name, so the message shows a
        // layout id rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogAlertFragmentSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so viewGroup only supplies layout parameters and bind
        // receives the inflated layout's own root rather than viewGroup; attaching is left to the
        // z flag below.
        View inflate = layoutInflater.inflate(R.layout.dialog_alert_fragment_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
