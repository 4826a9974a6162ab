/*
 * Connects Hilt dependency injection to the ship position fragment on top of
 * AbstractDataFragment2. On attach it wraps the fragment's context, builds the component manager
 * lazily, and injects the fragment's fields once. The same wrapper is returned from getContext, so
 * everything the fragment hands out carries the component context. The default view model factory
 * and the layout inflater are also routed through Hilt.
 */
package com.milatro.app.ui.shipposition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.milatro.app.fragment.AbstractDataFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShipPositionFragment<T extends View, RESULT> extends AbstractDataFragment2<T, RESULT> implements GeneratedComponentManagerHolder
{
  /**
   * Created once, on the first attach or getContext call. From then on getContext returns it
   * instead of the plain host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock;

  private boolean injected;

  public Hilt_ShipPositionFragment()
  {
    super();    this.componentManagerLock = new Object();
    this.injected = false;
  }



  /**
   * Only the first call does any work, so attach and getContext may call this in any order.
   */
  private void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext()
  {
    // With no host context and the flag false, this returns null just like a detached fragment
    // would.
    if (super.getContext() == null && !contextFixApplied)
    {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(@NonNull Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must reach the same activity as the first, because the wrapper and the
    // injected fields belong to that activity.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments" +
        " should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(@NonNull Context context)
  {
    // Both onAttach overloads call super first, then set up the wrapper and inject. The injected
    // flag stops a second call, from either overload, from injecting again.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @NonNull
  public final FragmentComponentManager componentManager()
  {
    // Double-checked locking on the volatile field builds the manager at most once, even with
    // concurrent callers.
    if (componentManager == null)
    {
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by this fragment.
   */
  @NonNull
  protected FragmentComponentManager createComponentManager()
  {
    // Protected so a subclass can supply a different manager. componentManager still caches
    // whatever this returns.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once, the first time it is attached.
   */
  protected void injectFragment()
  {
    if (!injected)
    {
      // The flag is set before the injector runs. The component is cast to the injector interface,
      // and this fragment is cast to ShipPositionFragment so its fields, such as mainService, are
      // filled.
      injected = true;
      ((ShipPositionFragment_GeneratedInjector) this.generatedComponent())
        .injectShipPositionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the superclass factory so view models created by this fragment can receive Hilt
    // bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated for this fragment see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
