package com.milatro.app.adapter.everything;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.HorizontalListAdapter;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.util.TextUtil;

import java.util.List;

/**
 * A generic delegate adapter to handle {@link com.milatro.app.data.Teaser} items with a
 * list of horizontal data items.
 */
public abstract class AbstractHorizontalAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    /**
     * Pixel sizes read once per delegate from dimension resources and shared by every bind.
     */
    private final int spacing;
    private final int bannerTopMargin;
    protected final RequestManager requestManager;

    public AbstractHorizontalAdapterDelegate(Context context,
                                             RequestManager requestManager,
                                             View.OnClickListener clickListener) {
        super(context, clickListener);
        this.requestManager = requestManager;

        Resources resources = context.getResources();

        // getDimensionPixelOffset truncates the dimension to whole pixels.
        spacing = resources.getDimensionPixelOffset(R.dimen.spacing_small);
        bannerTopMargin = resources.getDimensionPixelOffset(R.dimen.module_top_margin_banderole_visible);
    }

    @Override
    public void onBindItem(@NonNull List<Teaser> items, int position,
                           @NonNull RecyclerView.ViewHolder holder) {
        Teaser teaser = items.get(position);
        HorizontalListViewHolder horizontalListViewHolder = (HorizontalListViewHolder) holder;

        bindTeaser(horizontalListViewHolder, teaser, getClickListener());

        // Make the banner visible when the view holder displays items with this specific layout and
        // handle an existing banner.
        if (horizontalListViewHolder.banderole != null) {
            // Only layouts that contain a banderole reach here; such layouts must also contain a
            // title view, whose margin is changed below.
            int contentTopMargin = 0;

            // TextUtils.isEmpty treats null and empty alike, so either hides the banner.
            if (!TextUtils.isEmpty(teaser.getBadge())) {
                TextUtil.setHtmlText(horizontalListViewHolder.banderole, teaser.getBadge());
                horizontalListViewHolder.banderole.setVisibility(View.VISIBLE);
                // The title is pushed down only while the banner shows; the else path leaves the
                // margin at 0, which resets holders recycled from a bannered teaser.
                contentTopMargin = bannerTopMargin;
            } else {
                horizontalListViewHolder.banderole.setVisibility(View.GONE);
            }

            // Update top margin depending on if the banderole is visible to avoid overlapping content.
            ((ViewGroup.MarginLayoutParams) horizontalListViewHolder.titleView.getLayoutParams())
                    .topMargin = contentTopMargin;
        }

        Context context = horizontalListViewHolder.horizontalList.getContext();

        // With null data the adapter is cleared; otherwise a new HorizontalListAdapter is
        // created on every bind.
        if (teaser.getData() != null) {
            // Bind the horizontal list adapter by passing all necessary data.
            horizontalListViewHolder.horizontalList.setAdapter(new HorizontalListAdapter(context,
                    requestManager, teaser.getData(), teaser.getNavigation(), getClickListener()));
        } else {
            horizontalListViewHolder.horizontalList.setAdapter(null);
        }
    }

    /**
     * Common setup for the item views.
     *
     * @param list the recycler view displaying the items.
     * @param applyDrawableShadow whether every item gets spacing on its left side.
     */
    protected void setupList(RecyclerView list, final boolean applyDrawableShadow) {
        Context context = list.getContext();

        // LinearSnapHelper settles scrolling with the item closest to the list center aligned to
        // it.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(list);
        ViewCompat.setNestedScrollingEnabled(list, false);
        // Declares that adapter content changes do not change the size of the RecyclerView itself.
        list.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setItemPrefetchEnabled(true);
        list.setLayoutManager(layoutManager);

        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Left spacing goes on every item when applyDrawableShadow is true and on none
                // otherwise.
                int spacingLeft = applyDrawableShadow ? spacing : 0;
                // Only the last item gets right spacing: with 4 items, just position 3 gets
                // spacing on its right.
                int spacingRight = position == parent.getAdapter().getItemCount() - 1 ? spacing : 0;
                // Vertical offsets are always 0; the decoration only spaces items horizontally.
                outRect.set(spacingLeft, 0, spacingRight, 0);
            }
        });
    }

    /**
     * A view holder to hold all relevant references for all the views of this adapter.
     * Please note: not every element is present in all layouts. Make sure to check for null when you
     * use these views.
     */
    public static class HorizontalListViewHolder extends BasicViewHolder {
        /**
         * Public because subclasses pass it to setupList right after inflation.
         */
        public RecyclerView horizontalList;
        TextView banderole;
        TextView benefit;
        ImageView teaserImage;

        public HorizontalListViewHolder(View view) {
            super(view);

            // findViewById returns null for ids absent from the inflated layout; a null banderole
            // is what skips the banner branch in onBindItem.
            horizontalList = view.findViewById(R.id.module_rv_horizontal);
            banderole = view.findViewById(R.id.module_tv_banderole);
            benefit = view.findViewById(R.id.module_tv_benefit);
            teaserImage = view.findViewById(R.id.module_iv_teaser_image);
        }
    }
}
