/*
 * Exposes KeyModule's constant as a Factory of Boolean. get() always returns true, taken from
 * HomeViewModel_HiltModules.KeyModule.
 */
package com.milatro.app.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provideInstance into a Boolean.
    return provideInstance();
  }

  public static boolean provideInstance() {
    return HomeViewModel_HiltModules.KeyModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
