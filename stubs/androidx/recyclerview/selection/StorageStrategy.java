// Stand-in for the list selection library, which is not served: names the type of the selection keys.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

public class StorageStrategy<K> {

    private StorageStrategy() {
    }

    @NonNull
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
