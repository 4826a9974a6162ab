/*
 * Entry point installed in the fragment component; Hilt_WebcamsFragment casts its component to
 * this interface to inject the fragment's members.
 */
package com.milatro.app.ui.webcams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WebcamsFragment.class)
public interface WebcamsFragment_GeneratedInjector {
    void injectWebcamsFragment(WebcamsFragment fragment);
}
