/*
 * Adapter delegate that claims list positions holding a BridgeInfoTeaser and renders them with the
 * module_bridge_info layout. Binding sets the title from HTML, loads the image through the given
 * Glide RequestManager, and formats location, course and speed through string resources; it also
 * stores the image URL on the holder. The holder's click handler reads that stored URL, so a tap
 * on the image or on the more view opens GalleryActivity with that single image.
 */
package com.milatro.app.ui.bridge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.config.Config;
import com.milatro.app.config.ConfigSettings;
import com.milatro.app.data.Teaser;
import com.milatro.app.ui.bridge.model.BridgeInfoTeaser;
import com.milatro.app.ui.gallery.GalleryActivity;
import com.milatro.app.util.ImageUtil;
import com.milatro.app.util.TextUtil;

import java.util.List;

class BridgeInfoAdapterDelegate extends AdapterDelegate<List<Teaser>> {

  /**
   * Supplied by the caller and used for every image load, so loads follow that manager's
   * lifecycle.
   */
  private final RequestManager requestManager;

  BridgeInfoAdapterDelegate(RequestManager requestManager) {
    this.requestManager = requestManager;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new BridgeInfoViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.module_bridge_info, parent, false));
  }

  @Override
  public boolean isForViewType(List<Teaser> items, int position) {
    // The casts in onBindViewHolder rely on this test matching only BridgeInfoTeaser items.
    return items.get(position) instanceof BridgeInfoTeaser;
  }

  @Override
  public void onBindViewHolder(List<Teaser> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    BridgeInfoTeaser item = (BridgeInfoTeaser) items.get(position);
    BridgeInfoViewHolder viewHolder = (BridgeInfoViewHolder) holder;

    Context context = viewHolder.itemView.getContext();

    TextUtil.setHtmlText(viewHolder.titleView, item.getHeadline());
    ImageUtil.loadImage(requestManager, item.getImage(), BridgeInfoViewHolder.getImageView(viewHolder));
    // Every bind overwrites the URL, even with null, so a recycled holder never opens a previous
    // teaser's image.
    viewHolder.setImageUrl(item.getImage());
    // Argument order matters: bridge_location takes latitude then longitude, and
    // bridge_speed_value takes knots then km/h.
    BridgeInfoViewHolder.getLocationView(viewHolder)
        .setText(context.getString(R.string.bridge_location, item.getLatitude(), item.getLongitude()));
    BridgeInfoViewHolder.getCourseView(viewHolder).setText(context.getString(R.string.bridge_course, item.getCourse()));
    BridgeInfoViewHolder.getSpeedView(viewHolder).setText(context.getString(R.string.bridge_speed_value, item.getSpeedKts(),
        item.getSpeedKmh()));
  }

  static class BridgeInfoViewHolder extends BasicViewHolder implements View.OnClickListener {

    private final ImageView imageView;
    private final TextView locationView;
    private final TextView courseView;
    private final TextView speedView;
    private String imageUrl;

    BridgeInfoViewHolder(View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.module_iv_image);
      this.locationView = itemView.findViewById(R.id.module_bridge_location);
      this.courseView = itemView.findViewById(R.id.module_bridge_course);
      this.speedView = itemView.findViewById(R.id.module_bridge_speed);

      imageView.setOnClickListener(this);
      // moreView comes from BasicViewHolder; it and the image share the one onClick.
      moreView.setOnClickListener(this);
    }

    static ImageView getImageView(BridgeInfoViewHolder holder) {
      return holder.imageView;
    }

    static TextView getLocationView(BridgeInfoViewHolder holder) {
      return holder.locationView;
    }

    static TextView getCourseView(BridgeInfoViewHolder holder) {
      return holder.courseView;
    }

    static TextView getSpeedView(BridgeInfoViewHolder holder) {
      return holder.speedView;
    }

    void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
      // A null or empty URL leaves nothing to show, so the tap is ignored.
      if (!TextUtils.isEmpty(imageUrl)) {
        // The config is read at tap time, not bind time, so the intent carries the search id
        // current when tapped.
        Config config = ConfigSettings.Companion.getInstance().getConfig();

        Context context = v.getContext();
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("com.milatro.app.SEARCH_ID", config.getShipConfig().getIdSearch());
        // Wrapped in a one-element array because this extra carries an array of URLs.
        intent.putExtra("com.milatro.app.IMAGE_URLS", new String[] { imageUrl });
        intent.putExtra("com.milatro.app.TRACKING_NAME", context.getString(R.string.tracking_bridge_image_fullscreen));
        context.startActivity(intent);
      }
    }
  }
}
