/*
 * Hilt entry point installed in the activity component. Hilt_DeepLinkActivity casts its component
 * to this interface and calls its single method to fill DeepLinkActivity's injected fields.
 */
package com.milatro.app.ui.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface DeepLinkActivity_GeneratedInjector {

    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
