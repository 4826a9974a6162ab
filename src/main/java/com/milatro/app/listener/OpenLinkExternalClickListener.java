package com.milatro.app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.eyet.meinschiff.R;

import timber.log.Timber;

/**
 * Opens the URL in the clicked view's tag_url tag in an outside app, such as the browser. A view
 * without a URL does nothing.
 */
public class OpenLinkExternalClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Object url = v.getTag(R.id.tag_url);
        if (!(url instanceof String) || TextUtils.isEmpty((String) url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) url));
        try {
            v.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No app to open %s", url);
        }
    }
}
