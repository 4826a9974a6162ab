package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.eyet.meinschiff.R;

/**
 * A list row that inflates its layout into itself and binds one data item. A divider can be shown
 * above the row, to set it apart from the row before.
 */
public abstract class BaseListItem<T> extends LinearLayout {

    private boolean expandable;

    public BaseListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        // getLayout() runs during this constructor, before subclass fields are set, so it must
        // return a constant.
        LayoutInflater.from(context).inflate(getLayout(), this, true);
    }

    @LayoutRes
    protected abstract int getLayout();

    public abstract void bind(T data, int index, int size, String tag);

    public void setDividerVisible(boolean visible) {
        setShowDividers(visible ? SHOW_DIVIDER_BEGINNING : SHOW_DIVIDER_NONE);
    }

    /**
     * Marks the row with the expanded drawable state, so its background selector can show it as a
     * row that opens child rows.
     */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (expandable) {
            mergeDrawableStates(state, new int[] {android.R.attr.state_expanded});
        }
        return state;
    }
}
