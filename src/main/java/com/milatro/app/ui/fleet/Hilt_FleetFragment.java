/*
 * Base for FleetFragment that gives it a Hilt fragment component and injects the fragment on
 * attach. Each onAttach builds the context wrapper once. injectMembers then gets the component
 * through the lazily created FragmentComponentManager and passes this fragment to
 * FleetFragment_GeneratedInjector. getContext and the layout inflater hand out wrapped contexts,
 * and ViewModels use Hilt's factory layered over the superclass one.
 */
package com.milatro.app.ui.fleet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.milatro.app.fragment.AbstractDataFragmentPager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FleetFragment<RESULT>
    extends AbstractDataFragmentPager<RESULT>
    implements GeneratedComponentManagerHolder
{
    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Set when the wrapper is first built. getContext checks it to decide whether a missing
     * superclass context yields null.
     */
    private boolean contextFixApplied;

    /**
     * Volatile, so the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    private void initContextWrapper()
    {
        // Built once. Later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that the activity has not changed.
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
        // With no superclass context, before attach or after detach, this returns null unless the
        // flag was set. If it was set, it returns the earlier wrapper.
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
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkState throws, because the wrapper and injected fields stay tied to the first
        // activity.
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
        // Clones the inflater with a wrapped context, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager()
    {
        // The unlocked read skips synchronizing once the manager exists. The second check inside
        // the lock stops two threads from each creating one.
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

    protected void injectMembers()
    {
        // Injects only on the first attach. The flag never resets, so a re-attach keeps the fields
        // set earlier.
        if (! injected)
        {
            injected = true;

            ((FleetFragment_GeneratedInjector) generatedComponent())
                    .injectFleetFragment((FleetFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
