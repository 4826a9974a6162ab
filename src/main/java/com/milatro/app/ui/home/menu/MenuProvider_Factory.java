/*
 * Dagger factory for MenuProvider. It keeps providers for Config, LocalRepository and
 * AccountProvider, and each get() asks all three for an instance and passes them to newInstance,
 * which calls the MenuProvider constructor. create only wraps the providers, so dependencies are
 * fetched when get() runs.
 */
package com.milatro.app.ui.home.menu;

import com.milatro.app.config.Config;
import com.milatro.app.repository.LocalRepository;
import com.milatro.app.ui.login.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuProvider_Factory implements Factory<MenuProvider> {
  private Provider<Config> configProvider;

  private Provider<LocalRepository> repositoryProvider;

  private Provider<AccountProvider> accountProviderProvider;

  public MenuProvider_Factory(Provider<Config> configProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<AccountProvider> accountProviderProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public MenuProvider get() {
    // Every call builds a new MenuProvider; any sharing of one instance has to come from a scoped
    // binding around this factory.
    return newInstance(configProvider.get(), repositoryProvider.get(), accountProviderProvider.get());
  }

  public static MenuProvider_Factory create(Provider<Config> configProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<AccountProvider> accountProviderProvider) {
    return new MenuProvider_Factory(configProvider, repositoryProvider, accountProviderProvider);
  }

  public static MenuProvider newInstance(Config config, LocalRepository repository,
      AccountProvider accountProvider) {
    return new MenuProvider(config, repository, accountProvider);
  }
}
