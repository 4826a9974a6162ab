/*
 * Supplies ConfigSettings to the dependency graph: get() takes a Context from the injected
 * provider and passes it to the static provideConfigSettings, which delegates to AppModule and
 * rejects a null result.
 */
package com.milatro.app.di;

import android.content.Context;

import com.milatro.app.config.ConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AppModule_ConfigSettings$app_liveReleaseFactory implements Factory<ConfigSettings> {
  // The factory asks this provider for a Context on every get() and keeps no other state.
  private final Provider<Context> contextProvider;

  public AppModule_ConfigSettings$app_liveReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSettings get() {
    return provideConfigSettings(contextProvider.get());
  }

  public static ConfigSettings provideConfigSettings(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection never yields a null ConfigSettings.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigSettings(context));
  }
}
