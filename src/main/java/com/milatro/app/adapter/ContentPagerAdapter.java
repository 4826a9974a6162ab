/*
 * Pager adapter that shows one ModulesFragment page per element of the content holder list.
 * getItem builds the fragment, gives it the holder's items and the shared click and scroll
 * listeners, and records it by position. destroyItem drops it again, so the map tracks only live
 * pages, and notifyOtherFragments uses that map to mirror one page's scroll in the others.
 * saveState returns null, so the pager keeps no saved fragment state and rebuilds pages through
 * getItem.
 */
package com.milatro.app.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.milatro.app.fragment.ModulesFragment;

import java.util.List;

public class ContentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Each element of contentHolders must implement this. getItem casts every non-null element to
     * it and throws ClassCastException for any other type.
     */
    public interface ContentHolder {
        List getContent();
    }

    private final List contentHolders;
    private final View.OnClickListener clickListener;
    /**
     * Maps page position to fragment for the pages the pager currently holds. getItem adds an
     * entry and destroyItem removes it.
     */
    private final SparseArray<ModulesFragment> fragmentsByPosition = new SparseArray<>();
    private final RecyclerView.OnScrollListener scrollListener;
    private final RecyclerView.OnScrollListener secondScrollListener;

    public ContentPagerAdapter(FragmentManager fm, List contentHolders, View.OnClickListener clickListener,
            RecyclerView.OnScrollListener scrollListener, RecyclerView.OnScrollListener secondScrollListener) {
        super(fm);
        this.contentHolders = contentHolders;
        this.clickListener = clickListener;
        this.scrollListener = scrollListener;
        this.secondScrollListener = secondScrollListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removes the entry after the superclass has removed the fragment, so notifyOtherFragments
        // never scrolls a destroyed page.
        fragmentsByPosition.remove(position);
    }

    @Override
    public int getCount() {
        return contentHolders.size();
    }

    @Override
    public Parcelable saveState() {
        // No state is saved for the pages.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        ContentHolder current = (ContentHolder) contentHolders.get(position);

        ModulesFragment fragment = ModulesFragment.newInstance();
        // A null holder still gets a page, but that fragment receives no items and no listeners.
        if (current != null) {
            fragment.setItems(current.getContent());
            fragment.setClickListener(clickListener);
            fragment.setScrollListeners(scrollListener, secondScrollListener);
        }

        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    /**
     * Scrolls every tracked page except ignoreFragment to newPosition with the given offset. For
     * example, with pages 0, 1 and 2 tracked and ignoreFragment set to 1, pages 0 and 2 scroll.
     * Pages that have not been created yet are not touched.
     */
    public void notifyOtherFragments(int ignoreFragment, int newPosition, int offset) {
        for (int i = 0; i < fragmentsByPosition.size(); i++) {
            int currentKey = fragmentsByPosition.keyAt(i);
            if (currentKey != ignoreFragment) {
                ModulesFragment fragment = fragmentsByPosition.get(currentKey);
                fragment.scrollToPositionWithOffset(newPosition, offset);
            }
        }
    }
}
