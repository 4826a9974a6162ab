/*
 * Entry point installed in the fragment component; Hilt_RegionsFragment casts its component to
 * this type and calls injectRegionsFragment on first attach.
 */
package com.milatro.app.ui.regions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionsFragment_GeneratedInjector {
  void injectRegionsFragment(RegionsFragment fragment);
}
