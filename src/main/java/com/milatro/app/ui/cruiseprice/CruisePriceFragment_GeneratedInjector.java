/*
 * Entry point installed in Hilt's FragmentComponent; injectOnce casts the fragment's component to
 * this interface and calls it to fill the fragment's injected fields.
 */
package com.milatro.app.ui.cruiseprice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CruisePriceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CruisePriceFragment_GeneratedInjector {
  void injectCruisePriceFragment(CruisePriceFragment cruisePriceFragment);
}
