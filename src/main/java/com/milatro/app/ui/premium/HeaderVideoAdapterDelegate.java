/*
 * Renders one header row for a list adapter: a video thumbnail with headline, subline and body
 * text. The five values are fixed at construction, so every bind shows the same content whatever
 * the list items or position. onCreateViewHolder inflates the premium header layout, and the
 * holder looks up its views once. onBindViewHolder then sets the three texts as HTML, loads the
 * thumbnail with Glide and makes the whole root layout open the video when tapped.
 */
package com.milatro.app.ui.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter;
import com.milatro.app.listener.YouTubeClickListener;
import com.milatro.app.util.ImageUtil;
import com.milatro.app.util.TextUtil;

import java.util.List;

class HeaderVideoAdapterDelegate<T extends List<?>> extends HeaderFooterListDelegationAdapter.Header<T>
{
    private final RequestManager requestManager;
    private final String headline;
    private final String subline;
    private final String text;
    private final String videoUrl;

    HeaderVideoAdapterDelegate(RequestManager requestManager,
                              String headline,
                              String subline,
                              String text,
                              String videoUrl)
    {
        this.requestManager = requestManager;
        this.headline = headline;
        this.subline = subline;
        this.text = text;
        this.videoUrl = videoUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach the view.
        return new HeaderVideoViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.module_premium_header, parent, false));
    }

    @Override
    public void onBindViewHolder(T items, int pos, RecyclerView.ViewHolder holder, List<Object> payloads)
    {
        // The cast relies on the holder having come from onCreateViewHolder above; any other
        // holder type throws ClassCastException.
        final HeaderVideoViewHolder viewHolder = (HeaderVideoViewHolder) holder;

        TextUtil.setHtmlText(HeaderVideoViewHolder.getHeadline(viewHolder), headline);
        TextUtil.setHtmlText(HeaderVideoViewHolder.getSubline(viewHolder), subline);
        TextUtil.setHtmlText(HeaderVideoViewHolder.getText(viewHolder), text);

        // The thumbnail URL is derived from videoUrl, and -1 is passed as the width argument.
        ImageUtil.loadImageWithWidth(requestManager, YouTubeClickListener.getThumbnailUrl(videoUrl),
                HeaderVideoViewHolder.getVideoImage(viewHolder), -1);

        // A new listener is set on every bind and replaces the previous one on a recycled root
        // view, so a tap opens this delegate's videoUrl.
        HeaderVideoViewHolder.getRootLayout(viewHolder).setOnClickListener(new YouTubeClickListener().setVideoUrl(videoUrl));
    }

    /**
     * Caches the five view lookups so binding never calls findViewById again; onBindViewHolder
     * reaches them through the static getters.
     */
    static class HeaderVideoViewHolder extends RecyclerView.ViewHolder
    {
        private FrameLayout rootLayout;
        private TextView headlineView;
        private TextView sublineView;
        private ImageView videoView;
        private TextView textView;

        public HeaderVideoViewHolder(View itemView)
        {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.video_fl_root);
            headlineView = itemView.findViewById(R.id.module_tv_headline);
            sublineView = itemView.findViewById(R.id.module_tv_subline);
            videoView = itemView.findViewById(R.id.video_iv_video);
            textView = itemView.findViewById(R.id.module_tv_text);
        }

        static FrameLayout getRootLayout(HeaderVideoViewHolder viewHolder)
        {
            return viewHolder.rootLayout;
        }

        static ImageView getVideoImage(HeaderVideoViewHolder viewHolder)
        {
            return viewHolder.videoView;
        }

        static TextView getHeadline(HeaderVideoViewHolder viewHolder)
        {
            return viewHolder.headlineView;
        }

        static TextView getSubline(HeaderVideoViewHolder viewHolder)
        {
            return viewHolder.sublineView;
        }

        static TextView getText(HeaderVideoViewHolder viewHolder)
        {
            return viewHolder.textView;
        }
    }
}
