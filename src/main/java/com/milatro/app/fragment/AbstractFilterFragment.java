/*
 * Adds a search action to a recycler-backed data fragment and shows it only while the app bar is
 * fully collapsed. onViewCreated registers an offset listener on the bar from findAppBarLayout,
 * and each crossing of the collapsed state goes through setSearchEnabled. That call invalidates
 * the menu so onPrepareOptionsMenu shows or hides the item. Choosing the item expands the bar and
 * scrolls the list to the top, and the resulting offset change hides the action again.
 */
package com.milatro.app.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractFilterFragment<RESULT> extends AbstractDataFragmentRecycler<RESULT> {
    /**
     * Null until onViewCreated; onOptionsItemSelected relies on it being set.
     */
    private AppBarLayout appBarLayout2;
    private int scrollOffset;
    private boolean searchEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework does not call onCreateOptionsMenu or onPrepareOptionsMenu for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
    }

    /**
     * Subclasses may override this, but the result must not be null because onViewCreated adds a
     * listener to it.
     */
    protected AppBarLayout findAppBarLayout(View view) {
        return view.findViewById(R.id.fragment_abl);
    }

    /**
     * Each change invalidates the options menu so that onPrepareOptionsMenu reads the new flag. The
     * invalidation is skipped when getActivity() returns null.
     */
    protected void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();

        if (menuItemId == R.id.menu_search) {
            appBarLayout2.setExpanded(true);
            // Assumes getContentView() is a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) getContentView();
            recyclerView.scrollToPosition(0);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_search).setVisible(searchEnabled);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appBarLayout2 = findAppBarLayout(view);
        appBarLayout2.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when fully expanded and negative while collapsing; with a total
                // scroll range of 200, only -200 counts as collapsed.
                scrollOffset = verticalOffset;

                // The search action is only offered while the app bar is fully collapsed.
                if (Math.abs(scrollOffset) == appBarLayout2.getTotalScrollRange()) {
                    // The flag checks keep the menu from being invalidated on every offset change.
                    if (!searchEnabled) {
                        setSearchEnabled(true);
                    }
                } else {
                    if (searchEnabled) {
                        setSearchEnabled(false);
                    }
                }
            }
        });
    }
}
