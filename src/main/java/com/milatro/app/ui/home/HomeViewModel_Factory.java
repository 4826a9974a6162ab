/*
 * Builds HomeViewModel instances from a MainService and an AccountProvider. create() stores the
 * two providers, and each get() resolves both and passes them to newInstance. newInstance calls
 * the HomeViewModel constructor directly.
 */
package com.milatro.app.ui.home;

import com.milatro.app.rest.MainService;
import com.milatro.app.ui.login.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MainService> mainServiceProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  private HomeViewModel_Factory(Provider<MainService> mainServiceProvider,
      Provider<AccountProvider> accountProviderProvider) {
    this.mainServiceProvider = mainServiceProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so mainServiceProvider is queried before
    // accountProviderProvider. Every call yields a new HomeViewModel.
    return newInstance(mainServiceProvider.get(), accountProviderProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MainService> mainServiceProvider,
      Provider<AccountProvider> accountProviderProvider) {
    return new HomeViewModel_Factory(mainServiceProvider, accountProviderProvider);
  }

  public static HomeViewModel newInstance(MainService mainService,
      AccountProvider accountProvider) {
    return new HomeViewModel(mainService, accountProvider);
  }
}
