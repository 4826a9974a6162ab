/*
 * Scrolls a list so that an item that has just expanded sits at the list's top edge; collapsing
 * does nothing.
 */
package com.milatro.app.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatro.app.widget.AbstractExpandableItem;

public class ScrollToItemTopExpansionListener implements AbstractExpandableItem.ExpansionListener
{
    private RecyclerView recyclerView;

    @Override
    public void onExpanded(AbstractExpandableItem item)
    {
        // The last list seen stays in the field and is used whenever the item's parent is not a
        // RecyclerView.
        if (item.getParent() instanceof RecyclerView)
        {
            recyclerView = (RecyclerView) item.getParent();
        }
        int pos = recyclerView.getChildAdapterPosition(item);
        if (pos != RecyclerView.NO_POSITION)
        {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Offset 0 puts the item's top at the list's top.
            layoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    @Override
    public void onCollapsed(AbstractExpandableItem item)
    {
    }
}
