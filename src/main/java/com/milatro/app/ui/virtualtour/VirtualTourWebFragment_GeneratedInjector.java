/*
 * Declares an entry point installed in FragmentComponent whose single method injects a
 * VirtualTourWebFragment; Hilt_VirtualTourWebFragment casts its component to this type.
 */
package com.milatro.app.ui.virtualtour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualTourWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualTourWebFragment_GeneratedInjector {
  void injectVirtualTourWebFragment(VirtualTourWebFragment fragment);
}
