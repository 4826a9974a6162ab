package com.milatro.app.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; its inject method fills ChangePinSuccessfulActivity's
 * injected members.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChangePinSuccessfulActivity.class
)
@GeneratedEntryPoint
public interface ChangePinSuccessfulActivity_GeneratedInjector {
  void injectChangePinSuccessfulActivity(ChangePinSuccessfulActivity changePinSuccessfulActivity);
}
