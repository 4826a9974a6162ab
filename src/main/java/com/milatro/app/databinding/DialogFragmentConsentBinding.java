/*
 * Binds a LinearLayout holding three TextViews for accept, decline and message: bind checks the
 * three ids in order and builds the binding only when all are found. The caller passes an already
 * inflated view.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class DialogFragmentConsentBinding implements ViewBinding {
    @NonNull
    public final TextView acceptButton;
    @NonNull
    public final TextView declineButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    private final LinearLayout rootView;

    private DialogFragmentConsentBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.acceptButton = textView;
        this.declineButton = textView2;
        this.messageText = textView3;
    }

    @NonNull
    public static DialogFragmentConsentBinding bind(@NonNull View view) {
        // i tracks the id being looked up so the thrown message names the first missing child;
        // with consentAcceptBtn present but consentDeclineBtn absent, the message names
        // consentDeclineBtn.
        int i = R.id.consentAcceptBtn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.consentAcceptBtn);
        if (textView != null) {
            i = R.id.consentDeclineBtn;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.consentDeclineBtn);
            if (textView2 != null) {
                i = R.id.consentMessageTv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.consentMessageTv);
                if (textView3 != null) {
                    // The root is cast to LinearLayout, so a root of another type fails with
                    // ClassCastException here.
                    return new DialogFragmentConsentBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
