/*
 * Binds the review request dialog: a FrameLayout root with a nested close control and four
 * TextViews for title, message, review and feedback. bind first resolves dialog_close and wraps it
 * with DialogCloseBinding.bind. It then looks up the four text views and constructs the binding
 * only if all five are present.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class DialogFragmentReviewBinding implements ViewBinding {
    /**
     * Nested binding for the close control; since DialogCloseBinding.bind casts to ImageView, the
     * dialog_close child has to be an ImageView.
     */
    @NonNull
    public final DialogCloseBinding close;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView reviewButton;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    private DialogFragmentReviewBinding(@NonNull FrameLayout frameLayout, @NonNull DialogCloseBinding dialogCloseBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.close = dialogCloseBinding;
        this.feedbackButton = textView;
        this.messageText = textView2;
        this.reviewButton = textView3;
        this.titleText = textView4;
    }

    @NonNull
    public static DialogFragmentReviewBinding bind(@NonNull View view) {
        // i is updated before each lookup so the exception names the first absent child; if the
        // title text is missing, i equals R.id.dialogFragmentRequestReviewTitleTv and that name
        // appears in the message.
        int i = R.id.dialog_close;
        View findViewById = ViewBindings.findChildViewById(view, R.id.dialog_close);
        if (findViewById != null) {
            // findViewById is non-null here, so DialogCloseBinding.bind cannot take its null
            // branch and only its ImageView cast can fail.
            DialogCloseBinding bind = DialogCloseBinding.bind(findViewById);
            i = R.id.dialogFragmentRequestReviewFeedbackBt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialogFragmentRequestReviewFeedbackBt);
            if (textView != null) {
                i = R.id.dialogFragmentRequestReviewMessageTv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dialogFragmentRequestReviewMessageTv);
                if (textView2 != null) {
                    i = R.id.dialogFragmentRequestReviewReviewBt;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dialogFragmentRequestReviewReviewBt);
                    if (textView3 != null) {
                        i = R.id.dialogFragmentRequestReviewTitleTv;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.dialogFragmentRequestReviewTitleTv);
                        if (textView4 != null) {
                            return new DialogFragmentReviewBinding((FrameLayout) view, bind, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Getting here means one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
