/*
 * Plays a webcam video URL in an installed app that accepts video when a view is clicked, and
 * records an analytics event named after the given label.
 */
package com.milatro.app.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eyet.meinschiff.R;
import com.milatro.app.TUICApplication;
import com.milatro.app.tracking.tracker2.Tracker2;
import com.milatro.app.tracking.tracker2.Tracker2EventData;

public class WebcamVideoClickListener implements View.OnClickListener
{
    private final String url;
    private final String analyticsLabel;

    public WebcamVideoClickListener(String url, String analyticsLabel)
    {
        this.url = url;
        this.analyticsLabel = analyticsLabel;
    }

    private static void playVideo(Context context, String url, String analyticsLabel)
    {
        // An empty or null URL stops here, before any tracking.
        if (TextUtils.isEmpty(url))
            return;
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // With no video app installed the user sees a short notice instead of a crash, and
            // tracking still follows.
            Toast.makeText(context, R.string.error_no_video_app, Toast.LENGTH_SHORT).show();
        }
        Context appContext = context.getApplicationContext();
        // Only an application of type TUICApplication reaches the tracker; a label of "cam1" is
        // sent as "Webcamvideo_cam1".
        if (appContext instanceof TUICApplication)
            TUICApplication.getAnalytics().getActiveTracker().trackEvent(new Tracker2EventData.Generic("Webcamvideo_" + analyticsLabel, Tracker2.Milestone.UNKNOWN));
    }

    @Override
    public void onClick(View view)
    {
        playVideo(view.getContext(), url, analyticsLabel);
    }
}
