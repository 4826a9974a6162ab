/*
 * Has the widget service's fields injected by Hilt. componentManager() builds one
 * ServiceComponentManager on first use. inject() casts that manager's component to
 * WebcamWidgetService_GeneratedInjector and fills the fields, and onCreate runs this before the
 * platform's onCreate.
 */
package com.milatro.app.service;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebcamWidgetService extends RemoteViewsService implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Returns the component manager, creating it lazily on first access.
   */
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists. The second
    // null check inside the lock stops two threads that both saw null from creating two managers.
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
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Injects the service's members once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls skip injection and the members are
      // injected at most once per instance.
      injected = true;
      ((WebcamWidgetService_GeneratedInjector) generatedComponent())
          .injectWebcamWidgetService(UnsafeCasts.<WebcamWidgetService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
