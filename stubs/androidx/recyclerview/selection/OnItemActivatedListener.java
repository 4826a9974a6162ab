// Stand-in for the list selection library, which is not served: told of a tap on an item outside its selection hotspot.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public interface OnItemActivatedListener<K> {

    /** Returns true when the tap was handled. */
    boolean onItemActivated(@NonNull ItemDetailsLookup.ItemDetails<K> item, @NonNull MotionEvent e);
}
