/*
 * Declares the entry point, installed in the activity component, through which the debug activity
 * receives its injected members. Hilt_DebugActivity casts its generated component to this
 * interface and calls injectDebugActivity once.
 */
package com.milatro.app.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DebugActivity.class)
@GeneratedEntryPoint
public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
