/*
 * Entry point in Hilt's FragmentComponent. Hilt_ImpressionsFragment.inject casts its component to
 * this interface and calls injectImpressionsFragment to fill the fragment's fields.
 */
package com.milatro.app.ui.impression;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImpressionsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImpressionsFragment_GeneratedInjector {
  void injectImpressionsFragment(ImpressionsFragment impressionsFragment);
}
