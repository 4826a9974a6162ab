/*
 * A full-screen list dialog that lets the user pick one entry or several and reports the choice to
 * a subclass. Subclasses read their arguments in onCreate, supply the adapter, and map each
 * position to an item and a string value. onViewCreated wires the list and then either restores a
 * stored selection or checks row 0. In single mode a tap reports and closes after a short delay.
 * In multiple mode taps only change checks, with row 0 exclusive, and the Done button collects the
 * checked rows. The chosen values are joined with commas and passed to onSelectionChanged before
 * dismiss.
 */
package com.milatro.app.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.eyet.meinschiff.R;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AbstractSelectionDialogFragment<T, G> extends DialogFragment
    implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Both are string resource ids for the app bar title and the description text. They are read
     * in onViewCreated, so subclasses must set them before then, for example in readArguments.
     */
    protected int titleRes;
    protected int descriptionRes;
    private ListView listView;
    /**
     * Only single and multiple mode get handling in onItemClick; any other mode makes a tap do
     * nothing here.
     */
    protected int choiceMode = ListView.CHOICE_MODE_SINGLE;
    /**
     * Filled side by side with selectedValues. Values are still added when an item is null, so the
     * two lists can differ in length. When the view is created, the base class only tests this
     * list for null or emptiness.
     */
    protected ArrayList<G> selectedItems = new ArrayList<>();
    protected ArrayList<String> selectedValues = new ArrayList<>();
    /**
     * When true, the app bar's right-hand Done action is shown. In multiple mode taps never
     * report, so that button is the only way to deliver a result.
     */
    protected boolean showDoneButton = false;

    /**
     * Keeps at least one row checked in multiple mode: it scans positions 0 to count-1 and checks
     * row 0 if none is checked. Example: row 3 is the only checked row and the user unchecks it;
     * nothing remains, so row 0 becomes checked.
     */
    private void ensureSelection() {
        int numItems = listView.getCount();
        SparseBooleanArray items = listView.getCheckedItemPositions();
        for (int i = 0; i < numItems; i++) {
            if (items.get(i)) {
                return;
            }
        }
        listView.setItemChecked(0, true);
    }

    private void setupDoneButton(View view) {
        view.findViewById(R.id.app_bar_process_action_right_rl).setVisibility(View.VISIBLE);
        TextView btnDone = view.findViewById(R.id.app_bar_process_action_right_tv);
        btnDone.setText(R.string.menu_done);
        btnDone.setOnClickListener(this);
    }

    /**
     * Makes row 0 the only selection. Both lists are replaced by row 0's item and value, and every
     * row except 0 is unchecked.
     */
    private void resetToFirstItem() {
        int numItems = listView.getCount();
        selectedItems.clear();
        selectedItems.add(getItemAt(0));
        selectedValues.clear();
        selectedValues.add(getValueAt(0));
        for (int i = 0; i < numItems; i++) {
            listView.setItemChecked(i, i == 0);
        }
    }

    /**
     * Rebuilds both lists from the ListView's checked positions in ascending order. Null items are
     * skipped, but their values are still added.
     */
    private void collectCheckedItems() {
        int numItems = listView.getCount();
        SparseBooleanArray items = listView.getCheckedItemPositions();
        selectedItems.clear();
        selectedValues.clear();
        for (int i = 0; i < numItems; i++) {
            if (items.get(i)) {
                G item = getItemAt(i);
                if (item != null) {
                    selectedItems.add(item);
                }
                selectedValues.add(getValueAt(i));
            }
        }
    }

    /**
     * Called instead of checking row 0 when selectedItems is non-empty as the view is created; the
     * subclass re-checks the rows for its stored items.
     */
    protected abstract void restoreSelection();

    protected abstract G getItemAt(int index);

    protected abstract String getValueAt(int index);

    /**
     * Receives the raw fragment arguments in onCreate, before any view exists, so this is where
     * subclasses set titleRes, descriptionRes, choiceMode and showDoneButton.
     */
    protected abstract void readArguments(Bundle arguments);

    protected abstract ArrayAdapter createAdapter();

    /**
     * Receives the selected values as one string, and is called just before dismiss. Example:
     * values [a, b] arrive as "a, b".
     */
    protected abstract void onSelectionChanged(String concatSelection);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_FullscreenDialogFragment_UpDown);
        readArguments(getArguments());
    }

    protected void setItemChecked(int position, boolean checked) {
        listView.setItemChecked(position, checked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_selection, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.app_bar_process_action_left_iv:
                dismiss();
                break;
            case R.id.app_bar_process_action_right_tv:
                collectCheckedItems();
                // Arrays.toString yields "[a, b]", and dropping the first and last characters
                // leaves "a, b". With no values, "[]" becomes an empty string.
                String concatSelection = Arrays.toString(selectedValues.toArray());
                concatSelection = concatSelection.substring(1, concatSelection.length() - 1);
                onSelectionChanged(concatSelection);
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, final int position, long id) {
        switch (choiceMode) {
            case ListView.CHOICE_MODE_SINGLE:
                // Reporting is postponed 50 ms on a Handler bound to the current thread's looper,
                // so the list finishes handling the tap first. position is final so that the
                // Runnable can read it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectedItems.clear();
                        selectedItems.add(getItemAt(position));
                        selectedValues.clear();
                        selectedValues.add(getValueAt(position));
                        String concatSelection = Arrays.toString(selectedValues.toArray());
                        concatSelection = concatSelection.substring(1, concatSelection.length() - 1);
                        onSelectionChanged(concatSelection);
                        dismiss();
                    }
                }, 50);
                break;
            case ListView.CHOICE_MODE_MULTIPLE:
                // ListView has already toggled the tapped row. Tapping row 0 clears every other
                // check. Tapping another row unchecks row 0, and ensureSelection re-checks it if
                // nothing is left. Example: only row 2 is checked and the user taps it, so row 0
                // ends up checked.
                if (position == 0) {
                    resetToFirstItem();
                } else {
                    listView.setItemChecked(0, false);
                    ensureSelection();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.app_bar_process_action_left_iv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.app_bar_process_action_left_iv).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.app_bar_process_title_tv)).setText(titleRes);
        ((TextView) view.findViewById(R.id.selection_descr_tv)).setText(descriptionRes);
        // listView is assigned only here, so the helpers that use it work only after the view
        // exists.
        listView = view.findViewById(R.id.selection_lv);
        // The choice mode is set before any setItemChecked call below, because ListView ignores
        // checks in CHOICE_MODE_NONE.
        listView.setChoiceMode(choiceMode);
        listView.setOnItemClickListener(this);
        if (showDoneButton) {
            setupDoneButton(view);
        }
        ArrayAdapter adapter = createAdapter();
        listView.setAdapter(adapter);
        // A subclass may replace selectedItems with null from its arguments, hence the null test.
        // Without a stored selection, row 0 is checked as the default.
        if (selectedItems != null && !selectedItems.isEmpty()) {
            restoreSelection();
        } else {
            listView.setItemChecked(0, true);
        }
    }
}
