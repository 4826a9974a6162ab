/*
 * Shows the online dialog layout and routes its two buttons to onClick, which onViewCreated
 * registers. The OK branch starts HomeActivity with NEW_TASK and CLEAR_TASK, which clears the
 * current task before the new activity starts; that branch does not call dismiss.
 */
package com.milatro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eyet.meinschiff.R;
import com.milatro.app.fragment.dialog.AbstractTUICDialogFragment;
import com.milatro.app.ui.home.HomeActivity;

/**
 * Its close button only calls dismiss(). Its OK button restarts the app at HomeActivity.
 */
public class OnlineDialogFragment extends AbstractTUICDialogFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_online, container, false);
    }

    @Override
    public void onClick(View v) {
        // Switching on resource IDs requires them to be compile-time constants; any other view ID
        // falls through with no action.
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                break;

            case R.id.dialog_online_ok:
                Intent intent = new Intent(getContext(), HomeActivity.class);
                // CLEAR_TASK has effect only together with NEW_TASK, so both flags are set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        view.findViewById(R.id.dialog_online_ok).setOnClickListener(this);
    }
}
