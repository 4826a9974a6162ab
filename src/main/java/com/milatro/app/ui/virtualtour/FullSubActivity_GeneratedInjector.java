/*
 * Declares an entry point installed in ActivityComponent whose single method injects a
 * FullSubActivity; Hilt_FullSubActivity casts the activity's component to this type.
 */
package com.milatro.app.ui.virtualtour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullSubActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullSubActivity_GeneratedInjector {
  void injectFullSubActivity(FullSubActivity activity);
}
