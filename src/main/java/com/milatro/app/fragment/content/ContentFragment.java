/*
 * newInstance stores the chosen trip in the arguments as a string. onViewCreated turns that string
 * back into a trip and writes its title, ship and dates into three text views.
 */
package com.milatro.app.fragment.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.login.AccountProvider;

/**
 * Shows stored content, the trip the user chose, without any remote call.
 */
public class ContentFragment extends Fragment {

    private static final String ARG_CONTENT = "content";
    private static final String ARG_OFFLINE_MODE = "offline_mode";

    /**
     * Without content (no trip chosen) the texts stay empty.
     */
    public static ContentFragment newInstance(@Nullable AccountProvider.SelectedTrip content, boolean offlineMode) {
        // The trip goes into the arguments rather than a field, so it survives the system
        // recreating the fragment.
        Bundle args = new Bundle();
        // With no trip the key is left out, and it later reads back as null.
        if (content != null) {
            args.putString(ARG_CONTENT, AccountProvider.SelectedTrip.Companion.serialize(content));
        }
        args.putBoolean(ARG_OFFLINE_MODE, offlineMode);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String serialized = requireArguments().getString(ARG_CONTENT);
        // The check below covers both an absent key and a null result from deserialize.
        AccountProvider.SelectedTrip content = serialized != null
            ? AccountProvider.SelectedTrip.Companion.deserialize(serialized) : null;
        // Without a trip, the layout's text views keep whatever they had when inflated.
        if (content != null) {
            ((TextView) view.findViewById(R.id.content_title_tv)).setText(content.getTitle());
            ((TextView) view.findViewById(R.id.content_ship_tv)).setText(content.getShip());
            ((TextView) view.findViewById(R.id.content_dates_tv)).setText(content.getDates());
        }
    }
}
