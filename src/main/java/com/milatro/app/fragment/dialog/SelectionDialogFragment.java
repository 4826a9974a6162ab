/*
 * A concrete selection dialog whose items are list positions and whose values are strings, all set
 * from fragment arguments. The list shows the display labels if given, otherwise the values, with
 * optional images. When a selection is made, the parent fragment gets the type code, the chosen
 * positions and the joined value string, but only if it implements OnSelectionDoneListener.
 */
package com.milatro.app.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.milatro.app.adapter.SelectionStringArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectionDialogFragment extends
    AbstractSelectionDialogFragment<String, Integer> {

    public interface OnSelectionDoneListener {

        void onSelectionDone(int type, List<Integer> selections,
            String concatSelection);
    }

    private String[] values;
    private String[] display;
    private ArrayList<Integer> images;
    /**
     * An argument value passed back unchanged to the listener with each result.
     */
    private int type;
    private OnSelectionDoneListener listener;

    @Override
    protected void restoreSelection() {
        // selectedItems holds positions from the "selected" argument, so each one is re-checked
        // directly.
        for (Integer position : selectedItems) {
            setItemChecked(position, true);
        }
    }

    @Override
    protected ArrayAdapter createAdapter() {
        return new SelectionStringArrayAdapter(
            getActivity(),
            display == null ? values : display,
            images);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a parent fragment can receive results; if the host is an activity, nothing is
        // reported.
        if (getParentFragment() instanceof OnSelectionDoneListener) {
            listener = (OnSelectionDoneListener) getParentFragment();
        }
    }

    @Override
    protected Integer getItemAt(int index) {
        // The item is the position itself, boxed, so it is never null.
        return index;
    }

    @Override
    protected String getValueAt(int index) {
        // A missing array or an out-of-range index gives an empty string. Example: index 3 with
        // two values.
        return values != null && values.length > index ? values[index] : "";
    }

    @Override
    protected void readArguments(Bundle args) {
        type = args.getInt("type");
        this.titleRes = args.getInt("title_res");
        this.descriptionRes = args.getInt("description_res");
        this.showDoneButton = args.getBoolean("show_done_btn");
        // If "choice_mode" is missing, getInt returns 0, which is ListView's CHOICE_MODE_NONE, and
        // this overrides the single-mode default.
        this.choiceMode = args.getInt("choice_mode");
        // Replaces the base class's list. If the key is missing, the field becomes null, which
        // onViewCreated treats as no stored selection.
        this.selectedItems = args.getIntegerArrayList("selected");
        this.values = args.getStringArray("values");
        this.display = args.getStringArray("display");
        this.images = args.getIntegerArrayList("images");
    }

    @Override
    protected void onSelectionChanged(String concatSelection) {
        if (listener != null) {
            // Passes the field itself, the list the base class just rebuilt, rather than a copy.
            listener.onSelectionDone(type, selectedItems, concatSelection);
        }
    }
}
