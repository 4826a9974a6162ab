/*
 * Provides the dependency-injection base for the release-notes dialog by wrapping the host context
 * and injecting the fragment once through a FragmentComponentManager. getContext,
 * onGetLayoutInflater and both onAttach overloads share one cached ContextWrapper, so callers and
 * inflated views see the wrapped context rather than the raw one. The component manager is built
 * on first use under a lock. A flag limits injection to a single pass even when both attach
 * callbacks run.
 */
package com.milatro.app.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReleaseNotesDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the host context and kept afterwards, which is why
   * onAttach(Activity) insists that a later attach comes from the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when false,
   * getContext returns null as soon as the fragment has no host context.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ReleaseNotesDialogFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context and with the flag false, null is returned; otherwise the cached
    // wrapper is returned, built first if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field makes the unlocked read valid, and the second
      // check stops two threads from each creating a manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Only the first attach finds no wrapper; any later attach must resolve to the same activity,
    // or checkState throws.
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

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a second attach callback or a re-entrant call does
      // not inject again.
      injected = true;
      ((ReleaseNotesDialogFragment_GeneratedInjector) generatedComponent())
          .injectReleaseNotesDialogFragment((ReleaseNotesDialogFragment) UnsafeCasts.unsafeCast(this));
    }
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
    // Clones the inflater over a component-aware wrapper so views inflated by this fragment
    // resolve dependencies through it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
