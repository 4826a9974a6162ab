/*
 * Adds Hilt field injection to GalleryActivity on top of BaseActivity. The constructor registers a
 * context-available listener whose inject() casts the lazily built activity component to
 * GalleryActivity_GeneratedInjector and fills the activity's members once. onCreate hands
 * saved-state extras to the component's holder when the application hosts a Hilt component, and
 * onDestroy clears that holder. The manager, lock, holder and injected flag are the state these
 * steps share.
 */
package com.milatro.app.ui.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.milatro.app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalleryActivity extends BaseActivity implements GeneratedComponentManagerHolder {

	Hilt_GalleryActivity() {
		super();
		// This runs after super() and after the field initializers, so componentLock already
		// exists. Injection waits for the listener callback rather than happening here.
		registerContextListener();
	}

	/**
	 * Instantiates the {@link ActivityComponentManager}. This will only be called once.
	 * <p>
	 * Use {@link #componentManager()} to lazily obtain this instance.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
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

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager componentManager() {
	    // This is double-checked locking. The volatile field lets later callers skip the lock, and
	    // the second check inside the lock stops two threads from each creating a manager.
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
	    // When the application is not a Hilt component holder, this is skipped and
	    // savedStateHandleHolder stays null, which onDestroy tolerates.
	    if (getApplication() instanceof GeneratedComponentManager) {
	      savedStateHandleHolder =
	          componentManager().getSavedStateHandleHolder();
	      // Extras are set only while the holder reports itself invalid, so a holder that is
	      // already valid is left untouched.
	      if (savedStateHandleHolder.isInvalid()) {
	        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
	      }
	    }
	}

	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // The null check covers both an activity whose application skipped initSavedStateHandles
	    // and one destroyed before onCreate assigned the holder.
	    if (savedStateHandleHolder != null) {
	      savedStateHandleHolder.clear();
	    }
	}

	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	private SavedStateHandleHolder savedStateHandleHolder;
	/**
	* Injects this activity's members and ensures it happens only once.
	*/
	protected void inject() {
	    // The flag is set before the injector runs, so repeat callbacks are no-ops and a throwing
	    // injection is not tried again.
	    if (!injected) {
	        injected = true;
	        ((GalleryActivity_GeneratedInjector) generatedComponent()).injectGalleryActivity((GalleryActivity) UnsafeCasts.unsafeCast(this));
	    }
	 }

	private boolean injected = false;
}
