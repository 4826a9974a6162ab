/*
 * Hilt entry point installed in the fragment component. Hilt_ShipDataFragment casts its component
 * to this interface to inject ShipDataFragment's fields.
 */
package com.milatro.app.ui.fleet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShipDataFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ShipDataFragment_GeneratedInjector {

    void injectShipDataFragment(ShipDataFragment shipDataFragment);
}
