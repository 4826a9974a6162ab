/*
 * Builds an AppWebViewModel from a Config and an AccountProvider. get() asks both providers for a
 * value on every call and hands them to newInstance, so each call constructs a new view model.
 * Callers that already hold both values can call newInstance directly.
 */
package com.milatro.app.fragment;

import com.milatro.app.config.Config;
import com.milatro.app.ui.login.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class AppWebViewModel_Factory implements Factory<AppWebViewModel> {
  private final Provider<Config> configProvider;

  private final Provider<AccountProvider> accountProvider;

  public AppWebViewModel_Factory(Provider<Config> configProvider,
      Provider<AccountProvider> accountProvider) {
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public AppWebViewModel get() {
    return newInstance(configProvider.get(), accountProvider.get());
  }

  public static AppWebViewModel newInstance(Config config, AccountProvider accountProvider) {
    return new AppWebViewModel(config, accountProvider);
  }
}
