// Stand-in for the list selection library, which is not served: maps the keys of selectable items to adapter positions.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

public abstract class ItemKeyProvider<K> {

    /** The adapter position of the item with the key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(@NonNull K key);
}
