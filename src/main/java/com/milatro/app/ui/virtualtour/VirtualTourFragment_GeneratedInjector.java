/*
 * Declares an entry point installed in FragmentComponent whose single method injects a
 * VirtualTourFragment; Hilt_VirtualTourFragment casts its component to this interface.
 */
package com.milatro.app.ui.virtualtour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualTourFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualTourFragment_GeneratedInjector {
  void injectVirtualTourFragment(VirtualTourFragment fragment);
}
