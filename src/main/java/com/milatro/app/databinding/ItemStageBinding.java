/*
 * Wraps an inflated stage layout whose LinearLayout root holds an aspect-ratio image, a text
 * container, a headline and a subline. inflate builds the view detached, optionally adds it to the
 * parent, then passes it to bind. bind looks up each child by ID and either builds the immutable
 * holder or throws, naming the first ID it could not find.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.AspectRatioImageView;

/**
 * A view binding for stage item.
 *
 */
public final class ItemStageBinding implements ViewBinding {
  private final LinearLayout root;

  public final AspectRatioImageView image;

  public final LinearLayout textLayout;

  public final TextView headline;

  public final TextView subline;

  private ItemStageBinding(LinearLayout root, AspectRatioImageView image,
      LinearLayout textLayout, TextView headline, TextView subline) {
    this.root = root;
    this.image = image;
    this.textLayout = textLayout;
    this.headline = headline;
    this.subline = subline;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemStageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root itself, so bind
    // receives it rather than the parent; adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStageBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labelled block
    // leaves id naming the first absent child; for example, if item_ll_text is missing, the image
    // is found and the message names item_ll_text.
    missingId: {
      id = R.id.item_iv_image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_ll_text;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.item_tv_subline;
      TextView subline = ViewBindings.findChildViewById(rootView, id);
      if (subline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemStageBinding((LinearLayout) rootView, image, textLayout, headline, subline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
