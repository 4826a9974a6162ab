/*
 * Wraps an inflated stage layout with a call-to-action, whose ConstraintLayout root holds an
 * aspect-ratio image, a text container, a cta text, a headline and a subline. inflate builds the
 * view detached, optionally adds it to the parent, then hands it to bind. bind resolves the five
 * children in a fixed order and either returns the immutable holder or throws with the first
 * missing ID.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.AspectRatioImageView;

/**
 * A view binding for stage item.
 *
 */
public final class ItemStageCtaBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AspectRatioImageView image;

  public final LinearLayout textLayout;

  public final TextView cta;

  public final TextView headline;

  public final TextView subline;

  private ItemStageCtaBinding(ConstraintLayout root, AspectRatioImageView image,
      LinearLayout textLayout, TextView cta, TextView headline, TextView subline) {
    this.root = root;
    this.image = image;
    this.textLayout = textLayout;
    this.cta = cta;
    this.headline = headline;
    this.subline = subline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemStageCtaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view as the inflated root, which bind needs;
    // adding it to parent afterwards means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stage_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStageCtaBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first child not found; for
    // example, if item_tv_cta is absent, image and textLayout resolve and the exception names
    // item_tv_cta.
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

      id = R.id.item_tv_cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ItemStageCtaBinding((ConstraintLayout) rootView, image, textLayout, cta, headline,
          subline);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
