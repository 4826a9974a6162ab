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
     * Does nothing until both listeners and the RecyclerView are set. Both onActivityCreated and
     * setUserVisibleHint call it, so it may run several times; the listeners are added only while
     * getUserVisibleHint() is true.
     */
    private void attachScrollListeners() {
        if (scrollListener != null && extraScrollListener != null && recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeOnScrollListener(extraScrollListener);

            if (getUserVisibleHint()) {
                recyclerView.addOnScrollListener(scrollListener);
                recyclerView.addOnScrollListener(extraScrollListener);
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
     * offset 40 pass 24, while position 3 passes 40 unchanged. Does nothing before
     * onActivityCreated sets the RecyclerView.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) {
            offset -= spacingFor(position);

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(position, offset);
            }
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * These listeners are only stored here. They take effect on the next attachScrollListeners
     * call from onActivityCreated or setUserVisibleHint.
     */
    public void setScrollListeners(RecyclerView.OnScrollListener scrollListener, RecyclerView.OnScrollListener extraScrollListener) {
        this.scrollListener = scrollListener;
        this.extraScrollListener = extraScrollListener;
    }

    /**
     * Items and the click listener are read only in onActivityCreated, so values set afterwards
     * never reach the adapter.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assumes getView() is a RecyclerView; if it is null, all setup below is skipped.
        this.recyclerView = (RecyclerView) getView();

        if (this.recyclerView != null) {
            this.spacing = getResources().getDimensionPixelOffset(R.dimen.spacing);

            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Every item gets a bottom spacing, and only position 0 also gets a top spacing,
            // matching spacingFor.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    outRect.set(0, spacingFor(position), 0, spacing);
                }
            });

            if (items != null) {
                EverythingAdapter adapter = new EverythingAdapter(requireContext(), Glide.with(this), items, clickListener, null, null, null, null);
                recyclerView.setAdapter(adapter);
            }

            // When getParentFragment() is an AbstractDataFragmentPager, its first visible position and offset are
            // applied with the same spacing correction as scrollToPositionWithOffset.
            if (getParentFragment() instanceof AbstractDataFragmentPager) {
                int firstVisiblePosition = ((AbstractDataFragmentPager) getParentFragment()).getFirstVisiblePosition();
                int firstVisibleOffset = ((AbstractDataFragmentPager) getParentFragment()).getFirstVisibleOffset();

                // Position 0 with offset 0 is left to the default layout.
                if (firstVisiblePosition != 0 || firstVisibleOffset != 0) {
                    firstVisibleOffset -= spacingFor(firstVisiblePosition);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        attachScrollListeners();
    }
}
