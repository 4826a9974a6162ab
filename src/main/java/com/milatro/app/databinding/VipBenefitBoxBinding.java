/*
 * Gives typed access to the icon, text and title views of a benefit box laid out in a
 * ConstraintLayout. inflate builds the layout with the parent's layout parameters, attaches it
 * only if asked, and then passes the new root to bind. bind checks that all three children exist
 * and casts the root to ConstraintLayout.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class VipBenefitBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitIconIv;

  @NonNull
  public final TextView benefitTextTv;

  @NonNull
  public final TextView benefitTitleTv;

  private VipBenefitBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView benefitIconIv,
      @NonNull TextView benefitTextTv, @NonNull TextView benefitTitleTv) {
    this.rootView = rootView;
    this.benefitIconIv = benefitIconIv;
    this.benefitTextTv = benefitTextTv;
    this.benefitTitleTv = benefitTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the merge-style bindings, the layout here has its own root, which is returned by
   * getRoot whether or not it is attached.
   */
  @NonNull
  public static VipBenefitBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce matching layout parameters
    // for the root without adding it yet. This keeps the decision to attach with the caller.
    View root = inflater.inflate(R.layout.vip_benefit_box, parent, false);
    if (attachToParent) {
      // addView is only reached when attachToParent is true. Otherwise the caller must add the
      // root itself, for example a list adapter that attaches rows later.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBenefitBoxBinding bind(@NonNull View rootView) {
    int id;
// Lookups run icon, text, title in that order. When the first null result breaks out, id names
// that view for the error.
missingId: {
      id = R.id.benefitIconIv;
      ImageView benefitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (benefitIconIv == null) {
        break missingId;
      }

      id = R.id.benefitTextTv;
      TextView benefitTextTv = ViewBindings.findChildViewById(rootView, id);
      if (benefitTextTv == null) {
        break missingId;
      }

      id = R.id.benefitTitleTv;
      TextView benefitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is any view type other than
      // ConstraintLayout.
      return new VipBenefitBoxBinding((ConstraintLayout) rootView, benefitIconIv, benefitTextTv,
          benefitTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
