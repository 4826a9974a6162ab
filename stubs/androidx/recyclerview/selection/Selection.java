// Stand-in for the list selection library, which is not served: the keys selected now.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> {

    final Set<K> keys = new LinkedHashSet<>();

    public boolean contains(@NonNull K key) {
        return keys.contains(key);
    }
}
