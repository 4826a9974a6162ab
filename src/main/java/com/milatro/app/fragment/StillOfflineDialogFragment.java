/*
 * Shows a fixed offline notice in a dialog whose window width is set by its base class. The layout
 * is inflated without attaching it to the container. Its close icon and its OK button share one
 * click handler, which dismisses the dialog.
 */
package com.milatro.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eyet.meinschiff.R;
import com.milatro.app.fragment.dialog.AbstractTUICDialogFragment;

public class StillOfflineDialogFragment extends AbstractTUICDialogFragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_still_offline, container, false);
    }

    @Override
    public void onClick(View v) {
        // No view id check is needed, because both views that get this listener close the dialog.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        view.findViewById(R.id.dialog_still_offline_ok).setOnClickListener(this);
    }
}
