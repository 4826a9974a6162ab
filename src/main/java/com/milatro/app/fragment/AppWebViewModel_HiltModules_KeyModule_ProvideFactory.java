/*
 * Exposes the constant from KeyModule.provideEnabled as a Dagger factory; get() boxes the true
 * returned by provide().
 */
package com.milatro.app.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AppWebViewModel_HiltModules.KeyModule.provideEnabled();
  }

  // Lazy holder: the single shared instance is built when InstanceHolder is first initialized,
  // which the JVM does at most once.
  private static final class InstanceHolder {
    private static final AppWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
