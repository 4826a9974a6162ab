/*
 * Shows teasers whose type field is the newsletter value as one row with an image and HTML text.
 * The adapter calls isForViewType to pick the delegate, then onCreateViewHolder to inflate
 * module_newsletter, then onBindItem to fill the holder. Binding runs the inherited bindTeaser
 * first, then loads the image through the injected Glide RequestManager and sets the text.
 * Navigation is attached to the whole row last.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.TeaserType;
import com.milatro.app.util.ImageUtil;
import com.milatro.app.util.TextUtil;

import java.util.List;

class NewsletterAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

  private final RequestManager requestManager;

  NewsletterAdapterDelegate(Context context,
                                  RequestManager requestManager,
                                  View.OnClickListener clickListener) {

      super(context, clickListener);

      this.requestManager = requestManager;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      return new NewsletterViewHolder(getInflater().inflate(R.layout.module_newsletter, parent, false));
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      // Selection goes by the teaser's type value, not its class, so any Teaser carrying that
      // value is taken here; a null item would throw.
      Teaser article = items.get(position);

      return article.getType() == TeaserType.newsletterteaser;
  }

  @Override
  public void onBindItem(@NonNull List<Teaser> items,
                               int position,
                               @NonNull RecyclerView.ViewHolder holder) {

      Teaser teaser = items.get(position);

      // The cast holds because the delegation adapter binds a holder only with the delegate that
      // created it for this view type.
      NewsletterViewHolder newsletterViewHolder = (NewsletterViewHolder) holder;

      bindTeaser(newsletterViewHolder, teaser, getClickListener());

      ImageUtil.loadImage(requestManager, teaser.getImage(), newsletterViewHolder.imageView);
      TextUtil.setHtmlText(newsletterViewHolder.textView, teaser.getText());

      // Navigation goes on itemView, so the whole row is the click target; the third argument is
      // null here, where VirtualTourAdapterDelegate passes the teaser's old ship id.
      bindNavigation(newsletterViewHolder.itemView, teaser.getNavigation(), null, getClickListener());
  }

  private static class NewsletterViewHolder extends BasicViewHolder {

      private ImageView imageView;
      private TextView textView;

      NewsletterViewHolder(@NonNull View view) {

          super(view);

          imageView = view.findViewById(R.id.module_iv_image);
          textView = view.findViewById(R.id.module_tv_text);
      }
  }
}
