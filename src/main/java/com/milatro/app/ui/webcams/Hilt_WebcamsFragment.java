/*
 * Base for WebcamsFragment that connects the fragment to the Hilt fragment component. On attach it
 * wraps the host Context and then injects the fragment once through
 * WebcamsFragment_GeneratedInjector, with the FragmentComponentManager built lazily on first use.
 * getContext and onGetLayoutInflater hand out the wrapped Context, so lookups and inflated views
 * resolve against that component. The default ViewModel factory is also routed through Hilt. Each
 * onAttach creates the wrapper before injecting.
 */
package com.milatro.app.ui.webcams;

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

public abstract class Hilt_WebcamsFragment<RESULT> extends AbstractDataFragmentRecycler<RESULT> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the cached wrapper even once the fragment's own Context is null.
     */
    private boolean usesContextFix;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        // The wrapper is made once; later attaches keep the first one, which is why
        // onAttach(Activity) checks that a repeat attach comes from the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no Context and the flag is false; otherwise the
        // wrapper is returned, created here if onAttach has not yet run.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with the given message if an existing wrapper belongs to a different activity,
        // meaning this instance was attached again to another host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook, reached at most once and only while holding componentManagerLock.
     */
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
        // Clones the inflater onto a wrapper so views inflated for this fragment see the
        // component-bearing Context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectFragment() {
        // Both onAttach overloads call this, and the framework's onAttach(Context) can also call
        // onAttach(Activity), so the flag keeps injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((WebcamsFragment_GeneratedInjector) this.generatedComponent()).injectWebcamsFragment(((WebcamsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
