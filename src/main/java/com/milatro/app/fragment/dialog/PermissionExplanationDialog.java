/*
 * Asks the user to confirm with an OK/Cancel alert whose title and message come from the "title"
 * and "message" arguments. The answer goes to a listener chosen on attach: the parent fragment if
 * it implements the interface, otherwise the host context. OK calls onPositiveClick. Both the
 * Cancel button and cancelling the dialog by other means call onNegativeClick.
 */
package com.milatro.app.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class PermissionExplanationDialog extends DialogFragment {

    public interface PermissionExplanationDialogListener {

        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Both stay null if the fragment has no arguments.
     */
    private String title;
    private String message;
    /**
     * Stays null when neither the parent fragment nor the context implements the interface. Every
     * callback checks for that case, so the dialog then just closes.
     */
    private PermissionExplanationDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message).setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onPositiveClick();
                        }
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onNegativeClick();
                        }
                    }
                }
        );
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment is checked first, so a listening parent takes precedence over a
        // listening activity.
        if (getParentFragment() instanceof PermissionExplanationDialogListener) {
            listener = (PermissionExplanationDialogListener) getParentFragment();
        } else if (context instanceof PermissionExplanationDialogListener) {
            listener = (PermissionExplanationDialogListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs after onAttach and before onCreateDialog, so title and message are set
        // before the builder uses them.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            message = args.getString("message");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onNegativeClick();
        }
    }
}
