/*
 * Shows optional header rows, then the delegate-managed main items, then optional footer rows, all
 * in one RecyclerView. Each callback splits the absolute position into one of these three ranges
 * using the header count and the superclass item count. Header and footer rows go to the shared
 * delegates manager with their own list and a local index; main rows go to the superclass with a
 * shifted position. Header and footer entries report their view types through HeaderModel, and a
 * null list counts as empty.
 */
package com.milatro.app.ui.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

public class HeaderFooterAdapter<T extends List<?>> extends ListDelegationAdapter<T> {

    /**
     * Raw-typed copy of the superclass manager, taken when this initializer runs after the
     * superclass constructor, so the untyped header and footer lists can be passed to it.
     */
    protected AdapterDelegatesManager delegatesManager = super.delegatesManager;
    /**
     * Elements must be HeaderModel, because view types are read by casting.
     */
    private List headerItems;
    private List footerItems;

    /**
     * Example: 2 headers, 5 items and 1 footer give 8 rows.
     */
    @Override
    public int getItemCount() {
        int footerCount = getFooterCount();
        int headerCount = getHeaderCount();
        int delegateItemCount = getDelegateItemCount();
        return delegateItemCount + headerCount + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        int delegateItemCount = getDelegateItemCount();
        // With that example, positions 0–1 are headers, 2–6 become items 0–4, and 7 becomes footer
        // index 7 - 5 - 2 = 0.
        if (position < headerCount) {
            return ((HeaderModel) headerItems.get(position)).getViewType();
        } else if (position>=headerCount+delegateItemCount) {
            return ((HeaderModel) footerItems.get(position-delegateItemCount-headerCount)).getViewType();
        } else {
            return super.getItemViewType(position-headerCount);
        }
    }

    public int getFooterCount() {
        return footerItems == null ? 0 : footerItems.size();
    }

    public int getHeaderCount() {
        return headerItems == null ? 0 : headerItems.size();
    }

    /**
     * Counts only the main items, without headers or footers.
     */
    public int getDelegateItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        int headerCount = getHeaderCount();
        int delegateItemCount = getDelegateItemCount();
        if (position < headerCount) {
            // The manager gets the header list itself, so the delegate binds the header at that
            // index.
            delegatesManager.onBindViewHolder(headerItems, position, holder);
        } else if (position >= headerCount+delegateItemCount) {
            delegatesManager.onBindViewHolder(footerItems, position-delegateItemCount-headerCount, holder);
        } else {
            super.onBindViewHolder(holder, position-headerCount);
        }
    }

    /**
     * Same three-way split for partial rebinds with payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position,
                                 List payloads) {
        int headerCount = getHeaderCount();
        int delegateItemCount = getDelegateItemCount();
        if (position < headerCount) {
            delegatesManager.onBindViewHolder(headerItems, position, holder, payloads);
        } else if (position >= headerCount+delegateItemCount) {
            delegatesManager.onBindViewHolder(footerItems, position-delegateItemCount-headerCount, holder, payloads);
        } else {
            super.onBindViewHolder(holder, position-headerCount, payloads);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // A view type matching any header or footer model is built by the manager; the search
        // stops at the first match.
        if (headerItems != null) {
            for (HeaderModel headerItem : (List<HeaderModel>) headerItems) {
                if (viewType == headerItem.getViewType()) {
                    return delegatesManager.onCreateViewHolder(parent, viewType);
                }
            }
        }
        if (footerItems != null) {
            for (HeaderModel footerItem : (List<HeaderModel>) footerItems) {
                if (viewType == footerItem.getViewType()) {
                    return delegatesManager.onCreateViewHolder(parent, viewType);
                }
            }
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Uses the manager only when it has a delegate for the holder's view type, otherwise the
        // superclass default; the three methods below repeat this check.
        if (delegatesManager.getDelegateForViewType(holder.getItemViewType()) != null) {
            return delegatesManager.onFailedToRecycleView(holder);
        } else {
            return super.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (delegatesManager.getDelegateForViewType(holder.getItemViewType()) != null) {
            delegatesManager.onViewAttachedToWindow(holder);
        } else {
            super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (delegatesManager.getDelegateForViewType(holder.getItemViewType()) != null) {
            delegatesManager.onViewDetachedFromWindow(holder);
        } else {
            super.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (delegatesManager.getDelegateForViewType(holder.getItemViewType()) != null) {
            delegatesManager.onViewRecycled(holder);
        } else {
            super.onViewRecycled(holder);
        }
    }


    /**
     * Its viewType is what getItemViewType reports for the row and what onCreateViewHolder
     * matches; this class has no setter for it.
     */
    public static class HeaderModel {
        private int viewType;

        public int getViewType() {
            return viewType;
        }
    }
}
