/*
 * Adds dependency injection to the VirtualTourFragment recycler fragment, keeping the RESULT type
 * parameter of AbstractDataFragmentRecycler. On attach the host context is wrapped once and
 * cached. The fragment is then injected through a component taken from a FragmentComponentManager
 * that is built on first use. getContext and the layout inflater both expose the wrapped context,
 * and an injected flag keeps repeated attach callbacks from injecting again.
 */
package com.milatro.app.ui.virtualtour;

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

public abstract class Hilt_VirtualTourFragment<RESULT> extends AbstractDataFragmentRecycler<RESULT>
    implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context the first time initContextWrapper runs and reused afterwards;
   * onAttach(Activity) relies on it to detect a changed host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; false makes getContext return
   * null once the fragment has no host context.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper; later calls keep the existing one even if the host
    // context has changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned instead of building a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    boolean sameActivity =
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper)
                == activity;
    Preconditions.checkState(sameActivity,"onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
      // inner check prevents creating it twice.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflation goes through a clone whose context is a component wrapper around the original
    // inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting so a later attach, or a re-entrant call during injection, does not
      // inject a second time.
      injected = true;
      ((VirtualTourFragment_GeneratedInjector) generatedComponent()).injectVirtualTourFragment((VirtualTourFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
