/*
 * Supplies the key module's boolean as a Factory of Boolean. get and proxyProvide both end in
 * KeyModule.provide, so every call yields true.
 */
package com.milatro.app.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return proxyProvide();
  }

  public static boolean proxyProvide() {
    return DebugScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only when it is first accessed, which creates the
   * single INSTANCE lazily and safely across threads through class initialization.
   */
  private static final class InstanceHolder {
    private static final DebugScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
