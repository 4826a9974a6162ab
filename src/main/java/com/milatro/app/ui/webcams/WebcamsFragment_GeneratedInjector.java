package com.milatro.app.ui.webcams;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface WebcamsFragment_GeneratedInjector {
    /**
     * Hilt_WebcamsFragment.injectFragment() calls this at most once per fragment instance.
     */
    void inject(WebcamsFragment fragment);
}
