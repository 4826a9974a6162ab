/*
 * Wraps one menu item's selection as a no-argument Kotlin function so it can be passed as a click
 * callback. The constructor captures the label, the selection callback, the item index and two
 * Compose state holders. invoke passes all of them unchanged to
 * DebugScreenKt$ExposedSelectionMenu$2$5.selectItem.
 */
package com.milatro.app.debug;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExposedSelectionMenuAction implements Function0 {
    public ExposedSelectionMenuAction(String label, Function1 onItemSelected, int index, MutableState expanded, MutableState selectedItemIndex) {
        this.label = label;
        this.onItemSelected = onItemSelected;
        this.$index = index;
        this.$expanded$delegate = expanded;
        this.$selectedItemIndex$delegate = selectedItemIndex;
    }

    @Override
    public final Object invoke() {
        return DebugScreenKt$ExposedSelectionMenu$2$5.selectItem(this.label, this.onItemSelected, this.$index, this.$expanded$delegate, this.$selectedItemIndex$delegate);
    }

    /**
     * All five fields are final, so each instance is bound to one item index and one pair of state
     * holders for its whole life.
     */
    public final String label;
    public final Function1 onItemSelected;
    public final int $index;
    public final MutableState $expanded$delegate;
    public final MutableState $selectedItemIndex$delegate;
}
