/*
 * Wraps an adapter-delegate list with an optional header row before the items and an optional
 * footer row after them. When a header is present, adapter positions are shifted back by one. The
 * header gets the reserved view type -2 and the footer -1. Each callback (type lookup, creation,
 * binding, attach, detach, recycle and recycle failure) checks for these rows first and otherwise
 * falls through to the delegates manager or the superclass. setHeader and setFooter send the
 * matching insert, change or remove notification, and a null item list is logged and treated as
 * empty.
 */
package com.milatro.app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class HeaderFooterListDelegationAdapter<T extends List<?>> extends ListDelegationAdapter<T> {

    private Header header;
    private Footer footer;

    /**
     * Converts an adapter position to a list position. With a header, position 0 becomes -1 (the
     * header row) and position 3 becomes item 2.
     */
    private int adjustPosition(int position) {
        // Without a header, adapter positions equal list positions
        if (header == null) {
            return position;
        }
        return position - 1;
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with both a header and a footer give 7 rows: the header at 0, the
        // items at 1 to 5 and the footer at 6.
        int offset = (header != null ? 1 : 0) + (footer != null ? 1 : 0);
        return super.getItemCount() + offset;
    }

    @Override
    public int getItemViewType(int position) {
        // super.getItemCount() is the count of list items alone, so a local position equal to it
        // is the row after the last item, which is the footer.
        int headerCount = super.getItemCount();
        int localPosition = adjustPosition(position);
        if (localPosition < 0 && header != null) {
            // These two reserved values must match the checks in onCreateViewHolder and in the
            // attach, detach, recycle and recycle-failure callbacks.
            return -2;
        } else if (localPosition == headerCount && footer != null) {
            return -1;
        }

        // For example, with a header, adapter position 1 maps to local position 0, so the
        // delegates see the first list item.
        return delegatesManager.getItemViewType((T) currentItems(), localPosition);
    }

    public List currentItems() {
        List currentItems = super.getItems();

        //Can happen when super.getItems() == null in {@link com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter}
        if (currentItems == null) {
            Timber.e("Items are null. adapter=%s", getClass().getSimpleName());
            // Substituting an empty list means the delegates and the header and footer never
            // receive null.
            currentItems = Collections.emptyList();
        }
        return currentItems;
    }

    public boolean hasHeader() {
        return header != null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = super.getItemCount();
        int localPosition = adjustPosition(position);
        if (localPosition < 0 && header != null) {
            // An empty payload list means a full bind. The header receives local position -1, not
            // a list index.
            header.bindHeader(currentItems(), localPosition, holder, Collections.emptyList());
        } else if (localPosition == headerCount && footer != null) {
            // The footer receives a position equal to the item count, one past the last list
            // index, so footer code must not index the list with it.
            footer.bindFooter(currentItems(), localPosition, holder, Collections.emptyList());
        } else {
            delegatesManager.onBindViewHolder((T) currentItems(), localPosition, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type -2 goes to the header only while a header is set. Otherwise the type falls through
        // to the superclass and its delegates.
        if (type == -2 && header != null) {
            return header.createHeaderViewHolder(parent);
        }
        if (type == -1 && footer != null) {
            return footer.createFooterViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, type);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Routing uses the view type stored in the holder rather than its position, so it still
        // works for holders that are detached or being recycled. If the header or footer has since
        // been removed, the holder goes to the superclass instead.
        int viewType = holder.getItemViewType();
        if (viewType == -2 && header != null) {
            return header.onFailedToRecycleView(holder);
        }
        if (viewType == -1 && footer != null) {
            return footer.onFailedToRecycleView(holder);
        }
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        if (viewType == -2 && header != null) {
            header.onViewAttachedToWindow(holder);
        } else if (viewType == -1 && footer != null) {
            footer.onViewAttachedToWindow(holder);
        } else {
            super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        if (viewType == -2 && header != null) {
            header.onViewDetachedFromWindow(holder);
        } else if (viewType == -1 && footer != null) {
            footer.onViewDetachedFromWindow(holder);
        } else {
            super.onViewDetachedFromWindow(holder);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        if (viewType == -2 && header != null) {
            header.onViewRecycled(holder);
        } else if (viewType == -1 && footer != null) {
            footer.onViewRecycled(holder);
        } else {
            super.onViewRecycled(holder);
        }
    }

    public void setFooter(Footer footer) {
        // The notification depends on the state before and after. Replacing a footer sends a
        // change, removing it sends a remove, and adding one sends an insert; null to null sends
        // nothing.
        boolean hadFooter = this.footer != null;
        this.footer = footer;
        // The footer sits after the header (if any) and all items
        int itemCount = super.getItemCount() + (header != null ? 1 : 0);

        // For example, with 4 items and a header, itemCount is 5, which is the footer's adapter
        // position.
        if (hadFooter) {
            if (footer != null) {
                notifyItemChanged(itemCount);
            } else {
                notifyItemRemoved(itemCount);
            }
        } else {
            if (footer != null) {
                notifyItemInserted(itemCount);
            }
        }
    }

    public void setHeader(Header header) {
        boolean hasHeader = this.header != null;
        // The field is replaced before notifying, so the adapter already reports the new row count
        // when the notification goes out. The header always sits at position 0.
        this.header = header;

        if (hasHeader) {
            if (header != null) {
                notifyItemChanged(0);
            } else {
                notifyItemRemoved(0);
            }
        } else {
            if (header != null) {
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        int headerCount = super.getItemCount();
        int localPosition = adjustPosition(position);
        if (localPosition < 0 && header != null) {
            header.bindHeader(currentItems(), localPosition, holder, payloads);
        } else if (localPosition == headerCount && footer != null) {
            footer.bindFooter(currentItems(), localPosition, holder, payloads);
        } else {
            delegatesManager.onBindViewHolder((T) currentItems(), localPosition, holder, payloads);
        }
    }

    /**
     * isForViewType returns false for any list and position, so this delegate is reached only
     * through the outer adapter's -2 routing.
     */
    public abstract static class Header<T extends List<?>> extends AdapterDelegate<T> {

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            return super.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public boolean isForViewType(T items, int position) {
            return false;
        }

        /**
         * Called by the outer adapter with local position -1, not a list index.
         */
        public void bindHeader(T items, int position, RecyclerView.ViewHolder holder, List payloads) {
            onBindViewHolder(items, position, holder, payloads);
        }

        RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
            return onCreateViewHolder(parent);
        }
    }

    /**
     * isForViewType returns false for any list and position, so this delegate is reached only
     * through the outer adapter's -1 routing.
     */
    public abstract static class Footer<T extends List<?>> extends AdapterDelegate<T> {

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            return super.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public boolean isForViewType(T items, int position) {
            return false;
        }

        /**
         * Called by the outer adapter with a position equal to the list size.
         */
        public void bindFooter(T items, int position, RecyclerView.ViewHolder holder, List payloads) {
            onBindViewHolder(items, position, holder, payloads);
        }

        RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
            return onCreateViewHolder(parent);
        }
    }
}
