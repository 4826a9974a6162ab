/*
 * Hooks the fragment into Hilt: its context is wrapped so lookups reach the fragment component,
 * one FragmentComponentManager is built lazily, and fields are injected once on attach. Both
 * onAttach variants create the wrapper first, then injectIfNeeded casts the component to
 * BridgeFragment_GeneratedInjector to fill the fields. The wrapper and the injected flag outlive a
 * detach, so a later attach to a different activity fails a state check.
 */
package com.milatro.app.ui.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.milatro.app.fragment.AbstractDataFragmentRecycler;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BridgeFragment<RESULT> extends AbstractDataFragmentRecycler<RESULT> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Holds what isFragmentGetContextFixDisabled returned when the wrapper was made; while true,
   * getContext returns the wrapper even after the base context is gone.
   */
  private boolean hasGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager sees a manager fully published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach skips it; if injection throws, the flag
   * still stays true.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context there is nothing to wrap, unless the get-context fix is enabled.
    if (super.getContext() == null && !hasGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach has no wrapper and passes; a repeat attach passes only if the existing
    // wrapper already belongs to this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this fragment, creating it lazily on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second test under the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the superclass inflater with a context wrapped by the fragment's component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BridgeFragment_GeneratedInjector) generatedComponent()).injectBridgeFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
