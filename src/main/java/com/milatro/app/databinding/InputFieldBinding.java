/*
 * Holds typed references to an ImageView, an EditText and a TextView from the input_field layout.
 * inflate adds these views directly to a caller-supplied parent and binds that parent, so the
 * parent becomes the root. bind finds each child by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView inputFieldClearBt;

  @NonNull
  public final EditText inputFieldEt;

  @NonNull
  public final TextView inputFieldTitleTv;

  /**
   * The root is typed as plain View because it is whatever view group the caller passed to
   * inflate.
   */
  private InputFieldBinding(@NonNull View rootView, @NonNull ImageView inputFieldClearBt,
      @NonNull EditText inputFieldEt, @NonNull TextView inputFieldTitleTv) {
    this.rootView = rootView;
    this.inputFieldClearBt = inputFieldClearBt;
    this.inputFieldEt = inputFieldEt;
    this.inputFieldTitleTv = inputFieldTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. parent then becomes the
    // binding root, so getRoot returns the caller's own view group.
    inflater.inflate(R.layout.input_field, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to the root, so any View that contains the three ids can be bound.
   */
  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup; if only the EditText is absent, id ends as inputFieldEt
      // when the break happens.
      id = R.id.inputFieldClearBt;
      ImageView inputFieldClearBt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldClearBt == null) {
        break missingId;
      }

      id = R.id.inputFieldEt;
      EditText inputFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEt == null) {
        break missingId;
      }

      id = R.id.inputFieldTitleTv;
      TextView inputFieldTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldTitleTv == null) {
        break missingId;
      }

      return new InputFieldBinding(rootView, inputFieldClearBt, inputFieldEt, inputFieldTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
