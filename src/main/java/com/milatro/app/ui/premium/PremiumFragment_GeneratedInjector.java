/*
 * Entry point installed in the fragment component; Hilt_PremiumFragment casts its component to
 * this type and calls injectPremiumFragment on first attach.
 */
package com.milatro.app.ui.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment fragment);
}
