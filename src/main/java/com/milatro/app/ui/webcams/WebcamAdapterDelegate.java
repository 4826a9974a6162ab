/*
 * Renders teasers of type webcam inside a RecyclerView list of Teaser items. isForViewType selects
 * the rows, and onCreateViewHolder inflates module_webcam into a holder that caches four views.
 * onBindItem first applies the base class's common teaser binding. It then shows either a
 * clickable video subline or a missing-video notice, plus an image with a gallery click and an
 * optional time label, loaded through the supplied Glide RequestManager.
 */
package com.milatro.app.ui.webcams;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.TeaserType;
import com.milatro.app.listener.GalleryClickListener;
import com.milatro.app.listener.WebcamVideoClickListener;
import com.milatro.app.util.ImageUtil;
import com.milatro.app.util.TextUtil;

import java.util.List;

public class WebcamAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

    /**
     * Looks up the row's views once per inflated layout so binding does not repeat findViewById.
     */
    private static class WebcamViewHolder extends BasicViewHolder {

        private ImageView videoImage;
        private TextView textView;
        private TextView missingView;
        private TextView timeView;

        WebcamViewHolder(View itemView) {
            super(itemView);
            videoImage = (ImageView) itemView.findViewById(R.id.webcam_iv_video);
            textView = (TextView) itemView.findViewById(R.id.webcam_tv_text);
            missingView = (TextView) itemView.findViewById(R.id.webcam_tv_missing);
            timeView = (TextView) itemView.findViewById(R.id.webcam_tv_time);
        }
    }

    /**
     * Used for every row's image load.
     */
    private final RequestManager requestManager;

    public WebcamAdapterDelegate(Context context, RequestManager requestManager,
                                 View.OnClickListener clickListener) {
        super(context, clickListener);
        this.requestManager = requestManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflater().inflate(R.layout.module_webcam, parent, false);
        return new WebcamViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<Teaser> items, int position) {
        Teaser teaser = items.get(position);
        TeaserType type = teaser.getType();
        // Matches only teasers whose type is exactly webcam; a null type is not matched.
        return type == TeaserType.webcam;
    }

    @Override
    public void onBindItem(List<Teaser> items, int position, RecyclerView.ViewHolder holder) {
        Teaser teaser = items.get(position);
        WebcamViewHolder viewHolder = (WebcamViewHolder) holder;
        Context context = viewHolder.itemView.getContext();

        // Applies the shared teaser binding with the common click listener before the
        // webcam-specific views are set.
        bindTeaser(viewHolder, teaser, getClickListener());

        // Both branches set visibility on both views because recycled holders keep their previous
        // item's state; a row that had a URL and is rebound to a teaser with a null or empty URL
        // hides textView and shows missingView.
        if (TextUtils.isEmpty(teaser.getVideoUrl())) {
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.missingView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.missingView.setVisibility(View.GONE);

            TextUtil.setHtmlText(viewHolder.textView, teaser.getVideoSubline());
            // The click opens the video using the URL and ship id captured at bind time, replacing
            // the previous item's listener.
            viewHolder.textView.setOnClickListener(
                    new WebcamVideoClickListener(teaser.getVideoUrl(), teaser.getShipId()));
        }

        // Without an image, the image and the time label are both hidden, so a time appears only
        // alongside an image.
        if (!TextUtils.isEmpty(teaser.getImage())) {
            viewHolder.videoImage.setVisibility(View.VISIBLE);
            // Opens a gallery holding just this one image, starting at index 0.
            viewHolder.videoImage.setOnClickListener(new GalleryClickListener(
                    new String[] { teaser.getImage() }, teaser.getSearchId(), 0, false));
            ImageUtil.loadImage(requestManager, teaser.getImage(), viewHolder.videoImage);

            if (!TextUtils.isEmpty(teaser.getTime())) {
                viewHolder.timeView.setVisibility(View.VISIBLE);
                // The time is formatted into the ship_time string resource.
                viewHolder.timeView.setText(context.getString(R.string.ship_time, teaser.getTime()));
            } else {
                viewHolder.timeView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.videoImage.setVisibility(View.GONE);
            viewHolder.timeView.setVisibility(View.GONE);
        }
    }
}
