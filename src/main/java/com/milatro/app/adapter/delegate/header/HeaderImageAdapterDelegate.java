/*
 * Supplies a list header that shows a fixed drawable and an optional title, both given to the
 * constructor rather than taken from the list items. onCreateViewHolder inflates the image header
 * layout into an ImageHeaderViewHolder. onBindViewHolder writes the stored values into that
 * holder's image and title views. It ignores the items, position and payloads arguments, so every
 * bind by one instance shows the same content.
 */
package com.milatro.app.adapter.delegate.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter;

import java.util.List;

/**
 * Header adapter delegate showing an image and an optional title.
 */
public class HeaderImageAdapterDelegate<T extends List<?>> extends
        HeaderFooterListDelegationAdapter.Header<T> {
    /**
     * Both values are fixed for the delegate's lifetime, so every header bound by this instance
     * shows the same image and title.
     */
    private int imageResId;
    private String text;

    public HeaderImageAdapterDelegate(@DrawableRes int imageResId, String text) {
        super();
        this.imageResId = imageResId;
        this.text = text;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ImageHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.module_image_header,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull T items,
                           int position,
                           @NonNull RecyclerView.ViewHolder holder,
                           @NonNull List<Object> payloads) {
        ImageHeaderViewHolder imageHeaderViewHolder = (ImageHeaderViewHolder) holder;

        ImageHeaderViewHolder.getImageView(imageHeaderViewHolder).setImageResource(imageResId);

        // A null title hides the view with GONE so that it takes no space. A non-null title, even
        // an empty one, sets the view back to VISIBLE, which a recycled holder needs after an
        // earlier GONE.
        if (text != null) {
            ImageHeaderViewHolder.getTitleView(imageHeaderViewHolder).setVisibility(View.VISIBLE);
            ImageHeaderViewHolder.getTitleView(imageHeaderViewHolder).setText(text);
        }
        else {
            ImageHeaderViewHolder.getTitleView(imageHeaderViewHolder).setVisibility(View.GONE);
        }
    }

    static class ImageHeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;

        public ImageHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.module_iv_image);
            titleView = itemView.findViewById(R.id.module_tv_title);
        }

        /**
         * These static accessors let the enclosing delegate reach the holder's private view
         * fields.
         */
        static ImageView getImageView(ImageHeaderViewHolder holder) {
            return holder.imageView;
        }

        static TextView getTitleView(ImageHeaderViewHolder holder) {
            return holder.titleView;
        }
    }
}
