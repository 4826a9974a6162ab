package com.milatro.app.ui.webcams;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface WebcamsActivity_GeneratedInjector {
    /**
     * Hilt_WebcamsActivity.inject() calls this at most once per activity to fill its injected
     * members.
     */
    void inject(WebcamsActivity activity);
}
