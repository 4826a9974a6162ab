package com.milatro.app.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; its inject method fills LoginLandActivity's
 * injected members.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginLandActivity.class
)
@GeneratedEntryPoint
public interface LoginLandActivity_GeneratedInjector {
  void injectLoginLandActivity(LoginLandActivity loginLandActivity);
}
