/*
 * Base for ShipDataFragment that attaches a Hilt fragment component and fills the fragment's
 * fields when it attaches. Both onAttach overloads build the context wrapper, then call
 * injectMembers. injectMembers reaches the component through a FragmentComponentManager created on
 * first use and passes this fragment to ShipDataFragment_GeneratedInjector. The context, inflater
 * and default ViewModel factory returned here all route through Hilt's fragment helpers.
 */
package com.milatro.app.ui.fleet;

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

public abstract class Hilt_ShipDataFragment<RESULT>
    extends AbstractDataFragmentRecycler<RESULT>
    implements GeneratedComponentManagerHolder
{
    /**
     * Used only in componentManager, to serialize the one-time creation of the manager.
     */
    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Fixed when the wrapper is first built. It decides whether getContext returns null or the old
     * wrapper once the superclass context is gone.
     */
    private boolean contextFixApplied;

    /**
     * Volatile, so threads passing the unlocked null check in componentManager see a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    private void initContextWrapper()
    {
        // Only the first call builds a wrapper. Later attaches keep it, so onAttach(Activity)
        // verifies that the activity is still the same one.
        if (contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        // Before attach the flag is still false, so a null superclass context gives null rather
        // than a wrapper built around null.
        if (super.getContext() == null && !contextFixApplied)
        {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws through checkState if an existing wrapper belongs to another activity, because
        // this fragment's wrapper and injected fields stay bound to the first activity.
        Preconditions.checkState(
            wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager()
    {
        // Double-checked locking. Once the manager exists, callers skip the lock. The recheck
        // inside the lock keeps racing threads from creating two managers.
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

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater whose context is wrapped, so views inflated by this
        // fragment resolve to its component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectMembers()
    {
        // The flag is set before injecting and never cleared, so the injector runs once per
        // fragment instance.
        if (! injected)
        {
            injected = true;

            ((ShipDataFragment_GeneratedInjector) generatedComponent())
                    .injectShipDataFragment((ShipDataFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
