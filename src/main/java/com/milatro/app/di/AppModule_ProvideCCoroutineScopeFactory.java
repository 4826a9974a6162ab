/*
 * Hands out the CoroutineScope built by AppModule; the factory has no dependencies, so get()
 * simply calls the static provideCoroutineScope.
 */
package com.milatro.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class AppModule_ProvideCCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutineScope provideCoroutineScope() {
    // A null scope from the module ends in a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutineScope());
  }

  // Holds one shared instance of this stateless factory, which the JVM creates only when this
  // nested class is first used.
  private static final class InstanceHolder {
    private static final AppModule_ProvideCCoroutineScopeFactory INSTANCE = new AppModule_ProvideCCoroutineScopeFactory();
  }
}
