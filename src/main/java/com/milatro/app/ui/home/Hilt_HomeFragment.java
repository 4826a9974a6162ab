/*
 * Adds Hilt injection to HomeFragment on top of NavigationFragment. Either onAttach overload
 * builds a context wrapper bound to this fragment. inject() then casts the lazily created fragment
 * component to HomeFragment_GeneratedInjector and fills the fragment's fields once. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the plain host context, so callers and
 * inflated views see the wrapper. Attach order matters because the wrapper is built on first
 * attach and kept afterwards.
 */
package com.milatro.app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.milatro.app.fragment.NavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends NavigationFragment implements GeneratedComponentManagerHolder {


	/**
	 * Returns null while super.getContext() is null and the flag is unset; otherwise it builds the wrapper
	 * once and returns it.
	 */
	@Override
	public Context getContext() {
		if (super.getContext() == null && !contextFixApplied) {
			return null;
		}
		// With the flag set, this also runs after detach, when super.getContext() is null. It then
		// returns the wrapper kept from the last attach.
		initContext();
		return contextWrapper;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Only this overload checks that a re-attach reuses the same activity. A wrapper that was
		// built for a different activity fails the check.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments " +
				"should not be retained.");
		initContext();
		inject();
	}

	private void initContext() {
		// The wrapper is built only on the first call. Later attaches keep it, and the flag is
		// read from the base context present at that moment.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		initContext();
		// If both overloads run for one attach, the injected flag inside inject() keeps the fields
		// from being filled twice.
		inject();
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final FragmentComponentManager componentManager() {
		// This uses the same double-checked pattern as the activities: the volatile field is read
		// without a lock, then checked again under componentLock.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
		// The parent inflater is cloned over a fragment-bound wrapper, so views inflated by this
		// fragment get a context that reaches the fragment component.
		return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
	}

	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	private ContextWrapper contextWrapper;
	private boolean contextFixApplied;
	private boolean injected = false;
}
