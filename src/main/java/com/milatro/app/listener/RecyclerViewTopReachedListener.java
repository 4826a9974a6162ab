/*
 * Switches the collapsing toolbar's scroll flags as a list scrolls to or away from its top. Each
 * scroll event rechecks whether the first item is fully at the top, and the layout is touched only
 * when that answer changes.
 */
package com.milatro.app.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class RecyclerViewTopReachedListener extends RecyclerView.OnScrollListener
{
    /**
     * Starts true, so nothing changes until the list first leaves the top; until then the flags
     * set in the layout stay.
     */
    private boolean topReached = true;
    private final AppBarLayout appBarLayout;
    private final CollapsingToolbarLayout collapsingToolbar;

    public RecyclerViewTopReachedListener(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar)
    {
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // At the top only when item 0 comes first and its view starts at or below the list's top
        // edge; a top of -12 means it is partly scrolled off.
        boolean topReached = firstVisibleItem == 0 && recyclerView.getChildCount() > 0 && recyclerView.getChildAt(0).getTop() >= 0;
        if (topReached != this.topReached)
        {
            this.topReached = topReached;
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            if (topReached)
            {
                // scroll | exitUntilCollapsed | enterAlways
                params.setScrollFlags(7);
                // A fling that reaches the top also expands the app bar, with animation.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING)
                    appBarLayout.setExpanded(true, true);
            }
            else
                // scroll | exitUntilCollapsed
                params.setScrollFlags(3);
            // Setting the params again is what applies the changed flags.
            collapsingToolbar.setLayoutParams(params);
        }
    }
}
