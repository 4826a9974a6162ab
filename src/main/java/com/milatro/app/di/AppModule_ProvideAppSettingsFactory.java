/*
 * Builds AppSettings from SharedPreferences for injection: get() fetches the preferences from its
 * provider and hands them to the static provideAppSettings, which forwards to AppModule and checks
 * the result.
 */
package com.milatro.app.di;

import android.content.SharedPreferences;

import com.milatro.app.settings.AppSettings;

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
public final class AppModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideAppSettingsFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppSettings get() {
    // Nothing is cached here, so every get() asks the provider again and calls the module method
    // again.
    return provideAppSettings(preferencesProvider.get());
  }

  public static AppSettings provideAppSettings(SharedPreferences preferences) {
    // A null AppSettings from the module ends in a NullPointerException, not an injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSettings(preferences));
  }
}
