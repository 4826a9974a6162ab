/*
 * Binds the check-in module layout: inflate builds the view tree from R.layout.module_checkin,
 * optionally attaches it, and passes its root to bind. bind looks up six required children by id,
 * two TextViews and four CheckInButtons, and stores them in final fields together with the
 * LinearLayout root. The private constructor is reached only through bind, so every instance holds
 * all six children; a missing child ends in a NullPointerException instead.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.home.view.CheckInButton;

public final class ModuleCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInDescriptionTv;

  @NonNull
  public final TextView checkInHeadlineTv;

  @NonNull
  public final CheckInButton checkInManifest;

  @NonNull
  public final CheckInButton checkInOnline;

  @NonNull
  public final CheckInButton checkInPayment;

  @NonNull
  public final CheckInButton checkInQuestionnaire;

  private ModuleCheckinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInDescriptionTv, @NonNull TextView checkInHeadlineTv,
      @NonNull CheckInButton checkInManifest, @NonNull CheckInButton checkInOnline,
      @NonNull CheckInButton checkInPayment, @NonNull CheckInButton checkInQuestionnaire) {
    this.rootView = rootView;
    this.checkInDescriptionTv = checkInDescriptionTv;
    this.checkInHeadlineTv = checkInHeadlineTv;
    this.checkInManifest = checkInManifest;
    this.checkInOnline = checkInOnline;
    this.checkInPayment = checkInPayment;
    this.checkInQuestionnaire = checkInQuestionnaire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout root instead of
    // parent, which bind needs; parent still supplies layout parameters, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.module_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCheckinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this block skips the constructor call and falls through to the error
    // report; lookups run in declaration order, so if both checkInManifest and checkInPayment are
    // absent, the id of checkInManifest is the one named.
    missingId: {
      id = R.id.checkInDescriptionTv;
      TextView checkInDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInDescriptionTv == null) {
        break missingId;
      }

      id = R.id.checkInHeadlineTv;
      TextView checkInHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInHeadlineTv == null) {
        break missingId;
      }

      id = R.id.checkInManifest;
      CheckInButton checkInManifest = ViewBindings.findChildViewById(rootView, id);
      if (checkInManifest == null) {
        break missingId;
      }

      id = R.id.checkInOnline;
      CheckInButton checkInOnline = ViewBindings.findChildViewById(rootView, id);
      if (checkInOnline == null) {
        break missingId;
      }

      id = R.id.checkInPayment;
      CheckInButton checkInPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkInPayment == null) {
        break missingId;
      }

      id = R.id.checkInQuestionnaire;
      CheckInButton checkInQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (checkInQuestionnaire == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ModuleCheckinBinding((LinearLayout) rootView, checkInDescriptionTv,
          checkInHeadlineTv, checkInManifest, checkInOnline, checkInPayment, checkInQuestionnaire);
    }
    // Reached only by a break, so id still holds the lookup that failed; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
