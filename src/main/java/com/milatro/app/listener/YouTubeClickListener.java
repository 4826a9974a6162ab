/*
 * Opens a YouTube video from a stored URL when a view is clicked, and offers helpers to pull a
 * video id out of a URL and to build its thumbnail address.
 */
package com.milatro.app.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public class YouTubeClickListener implements View.OnClickListener
{
    private String videoId;

    /**
     * Takes the text after the last '=', else after the last '/': both "watch?v=abc123" and
     * ".../abc123" give abc123; a URL with neither gives null, one ending in '/' gives an empty
     * id.
     */
    public static String extractVideoId(String url)
    {
        if (url != null)
        {
            int id = url.lastIndexOf('=');
            if (id != -1)
                return url.substring(id + 1);
            id = url.lastIndexOf('/');
            if (id != -1)
                return url.substring(id + 1);
        }
        return null;
    }

    public static String getThumbnailUrl(String url)
    {
        String videoId = extractVideoId(url);
        if (!TextUtils.isEmpty(videoId))
            return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
        return null;
    }

    private static String getWatchUrl(String videoId)
    {
        return "https://www.youtube.com/watch?v=" + videoId;
    }

    public static void openYouTube(Context context, String videoId)
    {
        if (TextUtils.isEmpty(videoId))
            return;
        try
        {
            // The vnd.youtube scheme targets an app that handles it; without one the same id is
            // opened as a web watch page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + videoId)));
        }
        catch (ActivityNotFoundException e)
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getWatchUrl(videoId))));
        }
    }

    public YouTubeClickListener setVideoUrl(String url)
    {
        videoId = extractVideoId(url);
        return this;
    }

    @Override
    public void onClick(View view)
    {
        openYouTube(view.getContext(), videoId);
    }
}
