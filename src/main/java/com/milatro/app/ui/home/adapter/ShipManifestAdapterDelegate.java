/*
 * Shows ship manifest teasers in the home list. isForViewType claims positions holding a
 * ShipManifestTeaser, and onCreateViewHolder inflates module_shipmanifest into a
 * ShipManifestViewHolder. onBindItem fills the headline and text as HTML, then binds the teaser's
 * navigation item to the holder's more view with the shared click listener. When the analytics
 * push flag is on, the navigation URL is first passed through UriBuilderExtensions before it is
 * bound.
 */
package com.milatro.app.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.TUICApplication;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.data.teasertypes.ShipManifestTeaser;
import com.milatro.app.util.TextUtil;
import com.milatro.app.util.UriBuilderExtensions;

import java.util.List;

class ShipManifestAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

    ShipManifestAdapterDelegate(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ShipManifestViewHolder(this.getInflater().inflate(R.layout.module_shipmanifest, parent, false));
    }

    @Override
    public boolean isForViewType(List<Teaser> items, int position) {
        return (items.get(position) instanceof ShipManifestTeaser);
    }

    @Override
    public void onBindItem(List<Teaser> items, int position, RecyclerView.ViewHolder holder) {
        // The cast is unchecked; it holds because isForViewType matched this position in the same
        // list.
        ShipManifestTeaser teaser = (ShipManifestTeaser) items.get(position);
        SimpleNavigationItem navigation = teaser.getNavigation();

        ShipManifestViewHolder vh = (ShipManifestViewHolder) holder;

        // With tracking denied, the URL is rebuilt through UriBuilderExtensions and written back
        // onto the teaser's own navigation item. The link bound below, and any later bind of the
        // same item, start from the changed URL.
        if (TUICApplication.getAnalytics().isPushEnabled()) {
            // buildUpon starts from the parsed URL's scheme, path and existing query, so the
            // extension call adds to the current link rather than replacing it.
            Uri.Builder uriBuilder = Uri.parse(navigation.getUrl()).buildUpon();
            UriBuilderExtensions.appendTrackingFalse(uriBuilder);
            navigation.setUrl(uriBuilder.toString());
        }

        TextUtil.setHtmlText(vh.titleView, teaser.getHeadline());
        TextUtil.setHtmlText(vh.getText(), teaser.getText());
        // titleView and moreView come from BasicViewHolder; this subclass only looks up the text
        // view itself.
        bindNavigation(vh.moreView, navigation, null, getClickListener());
    }

    private static class ShipManifestViewHolder extends BasicViewHolder {
        private TextView text;

        ShipManifestViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.module_ship_manifest_tv_text);
        }

        TextView getText() {
            return this.text;
        }
    }
}
