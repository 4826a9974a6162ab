/*
 * Entry point installed in the activity component. Hilt_SubActivity casts its generated component
 * to this type and calls injectSubActivity on itself.
 */
package com.milatro.app.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubActivity.class)
@GeneratedEntryPoint
public interface SubActivity_GeneratedInjector {
  void injectSubActivity(SubActivity subActivity);
}
