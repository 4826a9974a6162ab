/*
 * Base fragment that injects PrivacyWebFragment from a fragment-scoped component on attach. Each
 * onAttach overload builds the context wrapper with ensureContext before inject, and inject casts
 * the component obtained through componentManager to PrivacyWebFragment_GeneratedInjector and
 * fills the fields a single time. The overrides of getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory supply the wrapped context, a cloned inflater over a wrapper
 * and a factory from DefaultViewModelFactories, so views and view models go through them.
 */
package com.milatro.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacyWebFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix together with componentContext; it decides whether
   * getContext keeps returning the wrapper after detach.
   */
  private boolean needsContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true after the first inject, so reattaching the same instance skips injection.
   */
  private boolean injected = false;

  Hilt_PrivacyWebFragment() {
  }

  private void ensureContext() {
    // Runs only while no wrapper exists; the first attach fixes both the wrapper and
    // needsContextFix.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so a nested or repeated call returns at once, and a call that
      // throws is not retried.
      injected = true;
      ((PrivacyWebFragment_GeneratedInjector) generatedComponent()).injectPrivacyWebFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and needsContextFix is false, null is returned as from a plain
    // fragment; otherwise the stored wrapper is returned.
    if (super.getContext() == null && !this.needsContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails on a repeat attach when FragmentComponentManager.findActivity of the existing wrapper is not this
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read outside the lock avoids locking once the manager exists; the second check
    // inside the lock keeps two threads from both creating it.
    if (componentManager == null) {
      Object o = componentLock;
      synchronized (o) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
