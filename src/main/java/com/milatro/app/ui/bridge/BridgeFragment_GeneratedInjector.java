/*
 * Hilt installs this entry point in the fragment component; casting that component to this type
 * lets Hilt_BridgeFragment call injectBridgeFragment to fill the fragment's fields.
 */
package com.milatro.app.ui.bridge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BridgeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BridgeFragment_GeneratedInjector {
  void injectBridgeFragment(BridgeFragment bridgeFragment);
}
