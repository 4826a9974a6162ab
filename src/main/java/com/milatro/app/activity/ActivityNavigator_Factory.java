/*
 * Builds ActivityNavigator objects for dependency injection. Each get() resolves a fresh
 * AppSettings and Context from their providers and passes them to newInstance together with the
 * first provider, which is handed over unresolved. The fields are raw Provider types, so the casts
 * in get() are unchecked and throw ClassCastException at runtime if a provider yields another
 * type.
 */
package com.milatro.app.activity;

import android.content.Context;

import com.milatro.app.settings.AppSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  // Passed through as the Provider itself, never resolved here, so the navigator decides if and
  // when to call get() on it.
  private Provider provider;

  private Provider settingsProvider;

  private Provider contextProvider;

  public ActivityNavigator_Factory(Provider provider, Provider settingsProvider,
      Provider contextProvider) {
    this.provider = provider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigator get() {
    return newInstance(provider, (AppSettings) settingsProvider.get(), (Context) contextProvider.get());
  }

  public static ActivityNavigator newInstance(Provider provider, AppSettings settings,
      Context context) {
    return new ActivityNavigator(provider, settings, context);
  }
}
