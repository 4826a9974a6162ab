/*
 * Entry point installed in the activity component; Hilt_WebcamsActivity casts the component to
 * this interface to inject the activity's members.
 */
package com.milatro.app.ui.webcams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WebcamsActivity.class)
public interface WebcamsActivity_GeneratedInjector {
    void injectWebcamsActivity(WebcamsActivity activity);
}
