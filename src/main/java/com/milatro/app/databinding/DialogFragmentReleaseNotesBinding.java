/*
 * Binds the release notes dialog: bind takes an already inflated ConstraintLayout root and looks
 * up six required children in a fixed order, namely a container, a close text, two images, a
 * scroll view and a version text. Only when all six are found does it call the private
 * constructor, which stores each in a final public field; otherwise it throws, naming the first
 * missing id.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class DialogFragmentReleaseNotesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView versionText;
    @NonNull
    private final ConstraintLayout rootView;

    private DialogFragmentReleaseNotesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ScrollView scrollView2, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.layoutContainer = linearLayout;
        this.closeText = textView;
        this.headerImage = imageView;
        this.scrollView = scrollView2;
        this.logoImage = imageView2;
        this.versionText = textView2;
    }

    @NonNull
    public static DialogFragmentReleaseNotesBinding bind(@NonNull View view) {
        // Each step stores the next id in i before its lookup, so the final exception reports the
        // failing child; for example, if releaseNotesSv is missing, the three earlier lookups
        // succeed, i equals R.id.releaseNotesSv and the message names it.
        int i = R.id.layout_release_notes_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_release_notes_container);
        if (linearLayout != null) {
            i = R.id.releaseNotesCloseTv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.releaseNotesCloseTv);
            if (textView != null) {
                i = R.id.releaseNotesHeaderIv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.releaseNotesHeaderIv);
                if (imageView != null) {
                    i = R.id.releaseNotesSv;
                    ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, R.id.releaseNotesSv);
                    if (scrollView2 != null) {
                        i = R.id.releaseNotesTuiLogoIv;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.releaseNotesTuiLogoIv);
                        if (imageView2 != null) {
                            i = R.id.releaseNotesVersionTv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.releaseNotesVersionTv);
                            if (textView2 != null) {
                                // Every lookup above returned non-null to reach this point; the
                                // cast to ConstraintLayout needs the layout root to be that type.
                                return new DialogFragmentReleaseNotesBinding((ConstraintLayout) view, linearLayout, textView, imageView, scrollView2, imageView2, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs at the first null lookup; getResourceName
        // converts i into its readable id name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
