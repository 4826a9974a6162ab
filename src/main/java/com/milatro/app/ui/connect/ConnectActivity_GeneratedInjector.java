/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_ConnectActivity sets the injected members of a ConnectActivity instance.
 */
package com.milatro.app.ui.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectActivity.class
)
@GeneratedEntryPoint
public interface ConnectActivity_GeneratedInjector {
  void injectConnectActivity(ConnectActivity connectActivity);
}
