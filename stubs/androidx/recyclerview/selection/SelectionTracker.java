// Stand-in for the list selection library, which is not served: a tap in an item's hotspot selects or deselects it through the predicate.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Only select, isSelected and getSelection are declared here, while the library's tracker also
 * offers deselect, clearSelection, hasSelection and selection observers.
 */
public abstract class SelectionTracker<K> {

    /** Selects the key; returns false when the predicate refuses it or it was already selected. */
    public abstract boolean select(@NonNull K key);

    public abstract boolean isSelected(@Nullable K key);

    @NonNull
    public abstract Selection<K> getSelection();

    /** Decides which keys and positions may change state, and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {

        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        @Nullable
        private OnItemActivatedListener<K> onItemActivatedListener;
        @Nullable
        private SelectionPredicate<K> selectionPredicate;

        /**
         * The selectionId and storage arguments are ignored here, while the library uses them to
         * keep the selection in saved instance state.
         */
        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        @NonNull
        public Builder<K> withOnItemActivatedListener(@NonNull OnItemActivatedListener<K> listener) {
            onItemActivatedListener = listener;
            return this;
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            selectionPredicate = predicate;
            return this;
        }

        /** Builds the tracker and starts listening to taps on the RecyclerView. */
        @NonNull
        public SelectionTracker<K> build() {
            SelectionPredicate<K> predicate = selectionPredicate;
            if (predicate == null) {
                predicate = new SelectionPredicate<K>() {
                    @Override
                    public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                        return true;
                    }

                    @Override
                    public boolean canSetStateAtPosition(int position, boolean nextState) {
                        return true;
                    }

                    @Override
                    public boolean canSelectMultiple() {
                        return true;
                    }
                };
            }
            final DefaultTracker<K> tracker = new DefaultTracker<>(recyclerView, keyProvider, predicate);
            final OnItemActivatedListener<K> activatedListener = onItemActivatedListener;
            final GestureDetector tapDetector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(@NonNull MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null) {
                                return false;
                            }
                            if (item.inSelectionHotspot(e)) {
                                tracker.toggle(item.getSelectionKey(), item.getPosition());
                                return true;
                            }
                            return activatedListener != null && activatedListener.onItemActivated(item, e);
                        }
                    });
            // Each tap counts on its own, also a quick second one on a nearby row.
            tapDetector.setOnDoubleTapListener(null);
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    tapDetector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }

    private static final class DefaultTracker<K> extends SelectionTracker<K> {

        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final SelectionPredicate<K> predicate;
        private final Selection<K> selection = new Selection<>();

        DefaultTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.predicate = predicate;
        }

        @Override
        public boolean select(@NonNull K key) {
            return setState(key, keyProvider.getPosition(key), true);
        }

        @Override
        public boolean isSelected(@Nullable K key) {
            return key != null && selection.contains(key);
        }

        @NonNull
        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        void toggle(@NonNull K key, int position) {
            setState(key, position, !selection.contains(key));
        }

        private boolean setState(@NonNull K key, int position, boolean nextState) {
            if (selection.contains(key) == nextState
                    || !predicate.canSetStateForKey(key, nextState)
                    || !predicate.canSetStateAtPosition(position, nextState)) {
                return false;
            }
            if (nextState && !predicate.canSelectMultiple()) {
                // A single choice: the key selected before gives way to the new one.
                for (K selected : new ArrayList<>(selection.keys)) {
                    selection.keys.remove(selected);
                    notifyItemChanged(keyProvider.getPosition(selected));
                }
            }
            if (nextState) {
                selection.keys.add(key);
            } else {
                selection.keys.remove(key);
            }
            notifyItemChanged(position);
            return true;
        }

        private void notifyItemChanged(int position) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null && position != RecyclerView.NO_POSITION) {
                // The library passes a selection-changed payload with this notification, while
                // this stub passes none, so the item is fully rebound.
                adapter.notifyItemChanged(position);
            }
        }
    }
}
