/*
 * Shows a watchlist tutorial card in a dialog whose window is sized by its base class. Its close
 * icon and its action text both dismiss it.
 */
package com.milatro.app.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eyet.meinschiff.R;

public class TutorialWatchlistFragment extends AbstractTUICDialogFragment implements
    View.OnClickListener {

    /**
     * Takes no arguments.
     */
    public static TutorialWatchlistFragment newInstance() {
        TutorialWatchlistFragment fragment = new TutorialWatchlistFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the dialog window hosts the view.
        return inflater.inflate(R.layout.dialog_fragment_tutorial_watchlist, container, false);
    }

    /**
     * The close X and the action button dismiss the dialog.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_close:
            case R.id.tutorial_watchlist_action_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set once the inflated layout exists. Only these two views are registered,
        // so onClick only ever receives their ids.
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        view.findViewById(R.id.tutorial_watchlist_action_tv).setOnClickListener(this);
    }
}
