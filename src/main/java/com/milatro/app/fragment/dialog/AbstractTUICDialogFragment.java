/*
 * Base for dialog fragments that sizes the dialog window to the screen width minus the spacing
 * dimension on each side, with the height wrapping the content. The sizing runs only when the
 * fragment is shown as a dialog.
 */
package com.milatro.app.fragment.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.eyet.meinschiff.R;

public abstract class AbstractTUICDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getShowsDialog()) {
            int paddingDp = getResources().getDimensionPixelOffset(R.dimen.spacing);
            // Example: a 1080 px wide screen with 48 px spacing gives 1080 - 2 × 48 = 984 px.
            int width = getResources().getDisplayMetrics().widthPixels -
                (2 * paddingDp);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
