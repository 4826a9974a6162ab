/*
 * Wires Hilt injection into the BoardAccountFragment lifecycle. On attach it wraps the host
 * context in a ContextWrapper bound to this fragment. It then casts the component of a lazily
 * built FragmentComponentManager to BoardAccountFragment_GeneratedInjector and fills the
 * fragment's fields once. getContext and the layout inflater hand out that wrapper instead of the
 * raw context. RESULT passes straight through to AbstractDataFragmentRecycler.
 */
package com.milatro.app.ui.boardaccount;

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

public abstract class Hilt_BoardAccountFragment<RESULT> extends AbstractDataFragmentRecycler<RESULT> implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Created on the first attach or getContext call that reaches initContextWrapper, then reused
   * for the life of the instance.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null. Unless contextFixEnabled is true, null is returned
    // instead of building a wrapper around it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity. The first attach, with no wrapper yet, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // If both attach overloads run during one attach, the injected flag keeps injection to a
    // single pass.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it lazily on first access.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager is built. The inner check stops racing
    // threads from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to Hilt's fragment factory, which wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment's members once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BoardAccountFragment_GeneratedInjector) generatedComponent()).injectBoardAccountFragment(UnsafeCasts.<BoardAccountFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-bound wrapper, so views inflated through it get that
    // wrapper as their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
