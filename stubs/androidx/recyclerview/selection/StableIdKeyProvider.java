// Stand-in for the list selection library, which is not served: keys are the adapter's stable item ids.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class StableIdKeyProvider extends ItemKeyProvider<Long> {

    private final RecyclerView recyclerView;

    public StableIdKeyProvider(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getPosition(@NonNull Long key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            for (int position = 0; position < adapter.getItemCount(); position++) {
                if (adapter.getItemId(position) == key) {
                    return position;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
