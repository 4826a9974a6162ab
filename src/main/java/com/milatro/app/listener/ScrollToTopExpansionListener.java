/*
 * Scrolls a given list so that a view nested inside one of its rows lands at the list's top once
 * it expands. The row is found by climbing the view's ancestors, then scrolled by the view's
 * distance from the row's top.
 */
package com.milatro.app.listener;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatro.app.widget.AbstractExpandableItem;

public class ScrollToTopExpansionListener implements AbstractExpandableItem.ExpansionListener
{
    private RecyclerView recyclerView;
    private boolean offsetByParent;

    public ScrollToTopExpansionListener(RecyclerView recyclerView, boolean offsetByParent)
    {
        this.recyclerView = recyclerView;
        this.offsetByParent = offsetByParent;
    }

    /**
     * Starts from the parent, so the result is the first ancestor laid out with
     * RecyclerView.LayoutParams; returns null when the chain ends without one.
     */
    private View findItemView(View child)
    {
        if (child != null)
        {
            ViewParent viewParent = child.getParent();
            if (viewParent instanceof View)
            {
                if (((View) viewParent).getLayoutParams() instanceof RecyclerView.LayoutParams)
                    return (View) viewParent;
                else
                    return findItemView((View) viewParent);
            }
        }
        return null;
    }

    @Override
    public void onExpanded(AbstractExpandableItem item)
    {
        View itemView = findItemView(item);
        if (itemView != null)
        {
            int pos = recyclerView.getChildAdapterPosition(itemView);
            if (pos != RecyclerView.NO_POSITION)
            {
                int top = item.getTop();
                if (offsetByParent)
                    top += ((View) item.getParent()).getTop();

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(pos, -top);
            }
        }
    }

    @Override
    public void onCollapsed(AbstractExpandableItem item)
    {
    }
}
