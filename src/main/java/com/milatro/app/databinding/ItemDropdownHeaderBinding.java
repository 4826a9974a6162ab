/*
 * Holds typed references to the item_dropdown_header layout: a FrameLayout root with a TextView
 * and a ColorProgressBar beneath it. inflate builds the tree, can attach it to a parent, and
 * passes it to bind. bind looks up both children by id and throws a NullPointerException naming
 * the first one missing.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.ColorProgressBar;

public final class ItemDropdownHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dropdownHeader;

  /**
   * A view of another type under the dropdown_progress id fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ColorProgressBar dropdownProgress;

  private ItemDropdownHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dropdownHeader, @NonNull ColorProgressBar dropdownProgress) {
    this.rootView = rootView;
    this.dropdownHeader = dropdownHeader;
    this.dropdownProgress = dropdownProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that only attachToParent decides whether the tree is added to parent.
    View root = inflater.inflate(R.layout.item_dropdown_header, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The header is checked first; if both children are absent, id ends as dropdown_header.
      id = R.id.dropdown_header;
      TextView dropdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (dropdownHeader == null) {
        break missingId;
      }

      id = R.id.dropdown_progress;
      ColorProgressBar dropdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (dropdownProgress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new ItemDropdownHeaderBinding((FrameLayout) rootView, dropdownHeader,
          dropdownProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
