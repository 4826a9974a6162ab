/*
 * Binds the activity_connect layout: inflate builds the view tree, and bind looks up eight
 * required children by resource id and wraps them with the LinearLayout root in an immutable
 * holder. Callers use inflate when the layout does not exist yet and bind when they already hold
 * the inflated root. A missing child aborts binding with a NullPointerException naming that id, so
 * the holder never contains null views.
 */
package com.milatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectSettingsButtonTv;

  @NonNull
  public final LinearLayout connectSettingsLl;

  @NonNull
  public final ImageView connectSuccessCheckIv;

  @NonNull
  public final RelativeLayout connectSuccessRl;

  @NonNull
  public final TextView connectSuccessTitleTv;

  @NonNull
  public final TextView connectTariffButtonTv;

  @NonNull
  public final LinearLayout connectTariffLl;

  @NonNull
  public final TextView connectTariffText2Tv;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityConnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectSettingsButtonTv, @NonNull LinearLayout connectSettingsLl,
      @NonNull ImageView connectSuccessCheckIv, @NonNull RelativeLayout connectSuccessRl,
      @NonNull TextView connectSuccessTitleTv, @NonNull TextView connectTariffButtonTv,
      @NonNull LinearLayout connectTariffLl, @NonNull TextView connectTariffText2Tv) {
    this.rootView = rootView;
    this.connectSettingsButtonTv = connectSettingsButtonTv;
    this.connectSettingsLl = connectSettingsLl;
    this.connectSuccessCheckIv = connectSuccessCheckIv;
    this.connectSuccessRl = connectSuccessRl;
    this.connectSuccessTitleTv = connectSuccessTitleTv;
    this.connectTariffButtonTv = connectTariffButtonTv;
    this.connectTariffLl = connectTariffLl;
    this.connectTariffText2Tv = connectTariffText2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then adds the view by hand, so the layout root is
    // returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's LinearLayout root; the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable names exactly the
    // view that was not found.
    missingId: {
      id = R.id.connectSettingsButtonTv;
      // findChildViewById searches the views below the root, excluding the root itself.
      TextView connectSettingsButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (connectSettingsButtonTv == null) {
        break missingId;
      }

      id = R.id.connectSettingsLl;
      LinearLayout connectSettingsLl = ViewBindings.findChildViewById(rootView, id);
      if (connectSettingsLl == null) {
        break missingId;
      }

      id = R.id.connectSuccessCheckIv;
      ImageView connectSuccessCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (connectSuccessCheckIv == null) {
        break missingId;
      }

      id = R.id.connectSuccessRl;
      RelativeLayout connectSuccessRl = ViewBindings.findChildViewById(rootView, id);
      if (connectSuccessRl == null) {
        break missingId;
      }

      id = R.id.connectSuccessTitleTv;
      TextView connectSuccessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectSuccessTitleTv == null) {
        break missingId;
      }

      id = R.id.connectTariffButtonTv;
      TextView connectTariffButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTariffButtonTv == null) {
        break missingId;
      }

      id = R.id.connectTariffLl;
      LinearLayout connectTariffLl = ViewBindings.findChildViewById(rootView, id);
      if (connectTariffLl == null) {
        break missingId;
      }

      id = R.id.connectTariffText2Tv;
      TextView connectTariffText2Tv = ViewBindings.findChildViewById(rootView, id);
      if (connectTariffText2Tv == null) {
        break missingId;
      }

      return new ActivityConnectBinding((LinearLayout) rootView, connectSettingsButtonTv,
          connectSettingsLl, connectSuccessCheckIv, connectSuccessRl, connectSuccessTitleTv,
          connectTariffButtonTv, connectTariffLl, connectTariffText2Tv);
    }
    // Example: if connectTariffLl is absent, id still holds R.id.connectTariffLl and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
