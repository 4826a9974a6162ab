/*
 * Exposes AppModule's version code as an injectable Integer; the factory needs no inputs.
 */
package com.milatro.app.di;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideVersionCode();
  }

  // Returns a primitive int, which cannot be null, so there is no null check; get() autoboxes it,
  // for example 42 becomes Integer.valueOf(42).
  public static int provideVersionCode() {
    return AppModule.INSTANCE.getVersionCode();
  }

  // Keeps one shared instance of this stateless factory, created when this nested class is first
  // used.
  private static final class InstanceHolder {
    private static final AppModule_ProvideVersionCodeFactory INSTANCE = new AppModule_ProvideVersionCodeFactory();
  }
}
