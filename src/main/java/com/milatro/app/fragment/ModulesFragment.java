package com.milatro.app.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.everything.EverythingAdapter;

import java.util.List;

public class ModulesFragment extends Fragment {
    private List items;
    private View.OnClickListener clickListener;
    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.OnScrollListener extraScrollListener;
    private int spacing;

    /**
     * Does nothing until both listeners and the RecyclerView are set. Both T0 and s2 call it, so
     * it may run several times; n is reached only when z0() is true.
     */
    private void attachScrollListeners() {
        if (scrollListener != null && extraScrollListener != null && recyclerView != null) {
            recyclerView.k1(scrollListener);
            recyclerView.k1(extraScrollListener);

            if (z0()) {
                recyclerView.n(scrollListener);
                recyclerView.n(extraScrollListener);
            }
        }
    }

    // Only the first item gets a top spacing.
    private int spacingFor(int position) {
        return position == 0 ? spacing : 0;
    }

    public static ModulesFragment newInstance() {
        return new ModulesFragment();
    }

    /**
     * Only position 0 has its top spacing taken off the offset. With spacing 16, position 0 and
     * offset 40 pass 24, while position 3 passes 40 unchanged. Does nothing before T0 sets the
     * RecyclerView.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) {
            offset -= spacingFor(position);

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (layoutManager != null) {
                layoutManager.E2(position, offset);
            }
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * These listeners are only stored here. They take effect on the next attachScrollListeners
     * call from T0 or s2.
     */
    public void setScrollListeners(RecyclerView.OnScrollListener scrollListener, RecyclerView.OnScrollListener extraScrollListener) {
        this.scrollListener = scrollListener;
        this.extraScrollListener = extraScrollListener;
    }

    /**
     * Items and the click listener are read only in T0, so values set afterwards never reach the
     * adapter.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public void T0(Bundle savedInstanceState) {
        super.T0(savedInstanceState);

        // Assumes A0() is a RecyclerView; if it is null, all setup below is skipped.
        this.recyclerView = (RecyclerView) A0();

        if (this.recyclerView != null) {
            this.spacing = m0().getDimensionPixelOffset(R.dimen.spacing);

            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(H()));
            // Every item gets a bottom spacing, and only position 0 also gets a top spacing,
            // matching spacingFor.
            recyclerView.j(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.k0(view);
                    outRect.set(0, spacingFor(position), 0, spacing);
                }
            });

            if (items != null) {
                EverythingAdapter adapter = new EverythingAdapter(c2(), Glide.with(this), items, clickListener);
                recyclerView.setAdapter(adapter);
            }

            // When f0() is an AbstractDataFragmentPager, its first visible position and offset are
            // applied with the same spacing correction as scrollToPositionWithOffset.
            if (f0() instanceof AbstractDataFragmentPager) {
                int firstVisiblePosition = ((AbstractDataFragmentPager) f0()).getFirstVisiblePosition();
                int firstVisibleOffset = ((AbstractDataFragmentPager) f0()).getFirstVisibleOffset();

                // Position 0 with offset 0 is left to the default layout.
                if (firstVisiblePosition != 0 || firstVisibleOffset != 0) {
                    firstVisibleOffset -= spacingFor(firstVisiblePosition);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        layoutManager.E2(firstVisiblePosition, firstVisibleOffset);
                    }
                }
            }

            attachScrollListeners();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modules, container, false);
    }

    @Override
    public void s2(boolean menuVisible) {
        super.s2(menuVisible);
        attachScrollListeners();
    }
}
