/*
 * Wires Hilt injection into HomeActivity above HomeActivityBase. When the Context becomes
 * available, inject() obtains the activity component through the lazily created
 * ActivityComponentManager, casts it to HomeActivity_GeneratedInjector and fills the activity
 * once. onCreate attaches default creation extras to the component's saved-state holder, but only
 * for a Hilt-enabled application. onDestroy clears that holder. ViewModels are then created
 * through Hilt's activity factory.
 */
package com.milatro.app.ui.home;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends HomeActivityBase implements GeneratedComponentManagerHolder {

	Hilt_HomeActivity() {
		super();
		// Field initializers have already run by this point, so the listener and the lock are
		// ready before the first context callback can reach inject().
		registerContextListener();
	}

    private void registerContextListener() {
        // Register a listener to perform injection once the Context is ready.
    	addOnContextAvailableListener(
    			new OnContextAvailableListener() {
    				@Override
    				public void onContextAvailable(Context context) {
    					inject();
    				}
    			});
    }

	/**
	 * Instantiates the {@link ActivityComponentManager}. This will only be called once.
	 * <p>
	 * Use {@link #componentManager()} to lazily obtain this instance.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	/**
	 * Injects this activity's members and ensures it happens only once.
	 */
	protected void inject() {
	    if (!injected) {
	        // Setting the flag first means a second context callback, or a throw from the
	        // injector, never leads to a second injection.
	        injected = true;
	        ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
	    }
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager componentManager() {
	    // The volatile read avoids locking once the manager exists. The inner check keeps
	    // concurrent first callers to a single createComponentManager() call.
	    if (componentManager == null) {
	        synchronized (componentLock) {
	            if (componentManager == null) {
	              componentManager = createComponentManager();
	            }
	        }
	    }
	    return componentManager;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		initSavedStateHandles();
	}

	private void initSavedStateHandles() {
	    // In a non-Hilt application the holder is never fetched and stays null.
	    if (getApplication() instanceof GeneratedComponentManager) {
	      savedStateHandleHolder =
	          componentManager().getSavedStateHandleHolder();
	      if (savedStateHandleHolder.isInvalid()) {
	        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
	      }
	    }
	}

	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // The null guard matters because initSavedStateHandles may have skipped assignment.
	    if (savedStateHandleHolder != null) {
	      savedStateHandleHolder.clear();
	    }
	}

	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	private SavedStateHandleHolder savedStateHandleHolder;
	private boolean injected = false;
}
