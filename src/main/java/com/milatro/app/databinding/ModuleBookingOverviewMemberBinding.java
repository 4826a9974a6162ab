/*
 * Holds a BookingOverviewMemberExpandableItem root and returns it from getRoot, typed as that
 * custom widget so callers need no cast.
 */
package com.milatro.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milatro.app.widget.BookingOverviewMemberExpandableItem;

public final class ModuleBookingOverviewMemberBinding implements ViewBinding {
  @NonNull
  private BookingOverviewMemberExpandableItem rootView;

  @Override
  @NonNull
  public BookingOverviewMemberExpandableItem getRoot() {
    return rootView;
  }
}
