/*
 * Adds dependency injection to VirtualTourWebFragment, a plain Fragment. The host context is
 * wrapped and cached on attach, and the fragment is then injected once through a component taken
 * from a FragmentComponentManager built on first use. getContext and the layout inflater both
 * return the wrapped context, so injected lookups and inflated views work from the same wrapper.
 * The injected flag keeps both attach overloads from injecting twice.
 */
package com.milatro.app.ui.virtualtour;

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

public abstract class Hilt_VirtualTourWebFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created from the host context on first attach and never replaced; onAttach(Activity) compares
   * later attaches against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when false, getContext returns
   * null as soon as the host context is gone.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VirtualTourWebFragment() {
  }

  private void initContextWrapper() {
    // Wraps only once; repeated calls leave the first wrapper in place.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set first, so calling both onAttach overloads, or re-entering during
      // injection, still injects only once.
      injected = true;
      ((VirtualTourWebFragment_GeneratedInjector) generatedComponent())
          .injectVirtualTourWebFragment((VirtualTourWebFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No host context and a false flag yield null; otherwise the cached wrapper is returned,
    // created first if needed.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over a component wrapper so views it inflates see the fragment's
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field ensures that concurrent first calls create a
      // single manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
