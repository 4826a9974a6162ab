/*
 * Dagger factory exposing KeyModule.provide() as a Boolean: get() calls the static provide(),
 * which forwards to the module, so every call yields true.
 */
package com.milatro.app.ui.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ContactScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContactScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
