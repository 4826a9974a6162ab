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

/**
 * Hilt base for HomeFragment: wraps the host Context with the fragment component and injects
 * members on attach.
 */
public abstract class Hilt_HomeFragment extends NavigationFragment implements GeneratedComponentManagerHolder {


	/**
	 * Returns null while super.O() is null and the flag is unset; otherwise it builds the wrapper
	 * once and returns it.
	 */
	@Override
	public Context O() {
		if (super.O() == null && !contextFixApplied) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public void V0(Activity activity) {
		super.V0(activity);
		ContextWrapper wrapper = contextWrapper;
		// A repeated attach must be to the same activity the existing wrapper was built from, or
		// the check fails with this message.
		Preconditions.c(
				wrapper == null || FragmentComponentManager.d(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments " +
				"should not be retained.");
		initContext();
		inject();
	}

	/**
	 * Built only once; later calls keep the first wrapper and the flag computed alongside it.
	 */
	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.b(super.O(), this);
			contextFixApplied = FragmentGetContextFix.a(super.O());
		}
	}

	@Override
	public void W0(Context context) {
		// Both attach paths call inject; the injected flag limits it to one run.
		super.W0(context);

		initContext();
		inject();
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object e() {
		return componentManager().e();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
	}

	public final FragmentComponentManager componentManager() {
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
			((HomeFragment_GeneratedInjector) e()).injectHomeFragment((HomeFragment) UnsafeCasts.a(this));
		}
	}

	/**
	 * The returned inflater is cloned onto the Context from FragmentComponentManager.c, so views
	 * it inflates see that Context.
	 */
	@Override
	public LayoutInflater i1(Bundle bundle) {
		LayoutInflater superLayoutInflater = super.i1(bundle);
		return superLayoutInflater.cloneInContext(FragmentComponentManager.c(superLayoutInflater, this));
	}

	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	private ContextWrapper contextWrapper;
	private boolean contextFixApplied;
	private boolean injected = false;
}
