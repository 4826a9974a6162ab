/*
 * Injects FullSubActivity when its context first becomes available. The constructor registers a
 * listener that calls inject. inject is guarded by its own flag, casts this activity to
 * GeneratedComponentManagerHolder to obtain the component, and injects through
 * FullSubActivity_GeneratedInjector.
 */
package com.milatro.app.ui.virtualtour;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milatro.app.activity.SubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullSubActivity extends SubActivity {
  private boolean injected3 = false;

  Hilt_FullSubActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected3) {
      injected3 = true;
      ((FullSubActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFullSubActivity((FullSubActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
