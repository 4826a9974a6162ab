/*
 * Builds DebugScreenViewModel instances from an AppSettings provider. The instance method get
 * resolves the provider at each call, while the static newInstance takes an already resolved
 * AppSettings. create is a static shortcut to the constructor.
 */
package com.milatro.app.debug;

import com.milatro.app.settings.AppSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugScreenViewModel_Factory implements Factory<DebugScreenViewModel> {
  private Provider<AppSettings> appSettingsProvider;

  public DebugScreenViewModel_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DebugScreenViewModel get() {
    return newInstance(appSettingsProvider.get());
  }

  public static DebugScreenViewModel_Factory create(Provider<AppSettings> appSettingsProvider) {
    return new DebugScreenViewModel_Factory(appSettingsProvider);
  }

  /**
   * Skips the provider entirely, which lets callers that already hold an AppSettings build the
   * view model directly.
   */
  public static DebugScreenViewModel newInstance(AppSettings appSettings) {
    return new DebugScreenViewModel(appSettings);
  }
}
