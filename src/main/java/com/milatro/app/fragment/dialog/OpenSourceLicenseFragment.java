/*
 * Shows a full-screen dialog with a back icon, a title and a WebView that displays an HTML license
 * page from the app's assets. Once the view exists, the WebView is looked up, and the asset is
 * read into a string and loaded into it. The back icon dismisses the dialog.
 */
package com.milatro.app.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.eyet.meinschiff.R;

import java.io.IOException;
import java.io.InputStream;

public class OpenSourceLicenseFragment extends DialogFragment implements View.OnClickListener {

    private WebView webView;

    /**
     * Sets no arguments and returns a plain new instance.
     */
    public static OpenSourceLicenseFragment newInstance() {
        OpenSourceLicenseFragment fragment = new OpenSourceLicenseFragment();
        return fragment;
    }

    /**
     * Reads html/licenses.html in one pass into a buffer sized by available(), and decodes the
     * bytes with the platform default charset. If opening or reading fails, the stack trace is
     * printed and an empty page is loaded instead.
     */
    private void loadLicenses() {
        String content = "";
        try {
            InputStream ins = getActivity().getAssets().open("html/licenses.html");
            int size = ins.available();

            byte[] buffer = new byte[size];
            ins.read(buffer);
            ins.close();

            content = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title, full-screen style is set in onCreate so that it applies before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_FullscreenDialogFragment_UpDown);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_open_source, container, false);
    }

    @Override
    public void onClick(View v) {

        // Only the back icon is handled; any other id has no effect.
        switch (v.getId()) {
            case R.id.app_bar_process_action_left_iv:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.app_bar_process_action_left_iv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.app_bar_process_action_left_iv).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.app_bar_process_title_tv))
            .setText(getString(R.string.menu_open_source));

        webView = (WebView) view.findViewById(R.id.fragment_web_wv);
        // Requires webView to be assigned first and an attached activity for getActivity().
        loadLicenses();
    }
}
