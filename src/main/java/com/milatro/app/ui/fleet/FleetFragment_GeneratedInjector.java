/*
 * Hilt entry point installed in the fragment component. Hilt_FleetFragment casts its component to
 * this interface to inject FleetFragment's fields.
 */
package com.milatro.app.ui.fleet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FleetFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FleetFragment_GeneratedInjector {

    void injectFleetFragment(FleetFragment fleetFragment);
}
