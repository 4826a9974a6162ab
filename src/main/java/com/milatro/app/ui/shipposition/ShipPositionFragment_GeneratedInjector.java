/*
 * Entry point installed in the fragment component with one injection method.
 * Hilt_ShipPositionFragment casts its component to this interface to inject a
 * ShipPositionFragment.
 */
package com.milatro.app.ui.shipposition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShipPositionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShipPositionFragment_GeneratedInjector
{
  void injectShipPositionFragment(ShipPositionFragment fragment);
}
