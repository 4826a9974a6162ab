/*
 * Supplies square image cells for a GridView from an array of image URLs. getCount and getItem
 * treat a null array as empty, and getItemId returns the position. getView reuses a recycled
 * ImageView or makes a new one sized to the grid's column width. It then has ImageUtil load the
 * item's URL into it through the shared Glide RequestManager.
 */
package com.milatro.app.ui.impression;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.milatro.app.util.ImageUtil;

class ImageGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final RequestManager requestManager;
    private final String[] imageUrls;

    ImageGridViewAdapter(Context context, RequestManager requestManager, String[] imageUrls) {
        super();
        this.context = context;
        this.requestManager = requestManager;
        this.imageUrls = imageUrls;
    }

    @Override
    public String getItem(int position) {
        // A position at or past the end yields null instead of throwing; with 3 URLs, position 3
        // returns null.
        return (imageUrls != null && imageUrls.length > position) ? imageUrls[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.length : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // The cast assumes the parent is a GridView. Width and height both use the column
            // width, so a 240-pixel column gives a 240 by 240 cell.
            int width = ((GridView) parent).getColumnWidth();
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }

        // Loading runs on every call, recycled views included, so a reused cell shows the image
        // for its new position.
        ImageUtil.loadImage(this.requestManager, this.getItem(position), imageView);
        return imageView;
    }
}
