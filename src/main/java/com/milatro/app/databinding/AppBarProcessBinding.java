/*
 * Binds a process-style app bar whose RelativeLayout root holds a left action (icon, text and its
 * layout), a right action (text and layout) and a title. Only bind is offered, so it wraps a view
 * inflated elsewhere; six children are checked in fixed order and the first missing one is
 * reported by resource name in a NullPointerException.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class AppBarProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionLeftIcon;

  @NonNull
  public final RelativeLayout actionLeftLayout;

  @NonNull
  public final TextView actionLeftText;

  @NonNull
  public final RelativeLayout actionRightLayout;

  @NonNull
  public final TextView actionRightText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; reached only from bind after all six lookups succeeded.
   */
  private AppBarProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionLeftIcon, @NonNull RelativeLayout actionLeftLayout,
      @NonNull TextView actionLeftText, @NonNull RelativeLayout actionRightLayout,
      @NonNull TextView actionRightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionLeftIcon = actionLeftIcon;
    this.actionLeftLayout = actionLeftLayout;
    this.actionLeftText = actionLeftText;
    this.actionRightLayout = actionRightLayout;
    this.actionRightText = actionRightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the RelativeLayout root, or the final cast throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static AppBarProcessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below.
    missingId: {
      id = R.id.app_bar_process_action_left_iv;
      // findChildViewById searches the views below the root, not the root itself.
      ImageView actionLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftIcon == null) {
        break missingId;
      }

      id = R.id.app_bar_process_action_left_rl;
      RelativeLayout actionLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_process_action_left_tv;
      TextView actionLeftText = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftText == null) {
        break missingId;
      }

      id = R.id.app_bar_process_action_right_rl;
      RelativeLayout actionRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionRightLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_process_action_right_tv;
      TextView actionRightText = ViewBindings.findChildViewById(rootView, id);
      if (actionRightText == null) {
        break missingId;
      }

      id = R.id.app_bar_process_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new AppBarProcessBinding((RelativeLayout) rootView, actionLeftIcon, actionLeftLayout,
          actionLeftText, actionRightLayout, actionRightText, titleText);
    }
    // Example: with no right action text, id is R.id.app_bar_process_action_right_tv and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
