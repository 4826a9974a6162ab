/*
 * Binds an already inflated toolbar layout whose root is a Toolbar; with no inflate method, it is
 * built from an existing view, as ActivityGalleryBinding does. The root is exposed twice, through
 * getRoot and the toolbar field, and four children are required by id.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  /**
   * Same object as the root view, set from the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final TextView titleText;

  private AppBarBinding(@NonNull Toolbar rootView, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull Toolbar toolbar, @NonNull ConstraintLayout logoContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.toolbar = toolbar;
    this.logoContainer = logoContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported.
      id = R.id.iv_toolbar_logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      // No lookup here: the root itself is the toolbar, so this step cannot fail except by
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_iv_logo;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AppBarBinding((Toolbar) rootView, logo1, logo2, toolbar, logoContainer, titleText);
    }
    // id still holds the failed lookup, e.g. R.id.toolbar_tv_title when the title text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
