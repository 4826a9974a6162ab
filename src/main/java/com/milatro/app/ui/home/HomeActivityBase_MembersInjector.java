/*
 * Fills HomeActivityBase's injectable fields from four providers. injectMembers takes values from
 * the account, navigator and repository providers in that order and assigns each field directly.
 * Direct assignment needs those fields to be non-private within this package. The last field
 * receives a provider object rather than a value. The static inject methods let each field be set
 * on its own.
 */
package com.milatro.app.ui.home;

import com.milatro.app.activity.ActivityNavigator;
import com.milatro.app.repository.LocalRepository;
import com.milatro.app.ui.login.AccountProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivityBase_MembersInjector implements MembersInjector<HomeActivityBase> {
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<ActivityNavigator> appNavigatorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * This is a raw Provider, so the type of what it yields is not checked at compile time in this
   * class.
   */
  private final Provider viewModelProvider;

  private HomeActivityBase_MembersInjector(Provider<AccountProvider> accountProviderProvider,
      Provider<ActivityNavigator> appNavigatorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider viewModelProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(HomeActivityBase instance) {
    HomeActivityBase_MembersInjector.injectAccountProvider(instance, accountProviderProvider.get());
    HomeActivityBase_MembersInjector.injectActivityNavigator(instance, appNavigatorProvider.get());
    HomeActivityBase_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    // Unlike the other three, this stores the provider itself rather than a value from it. The
    // activity therefore decides when, and how often, get() is called.
    HomeActivityBase_MembersInjector.injectProvider(instance, viewModelProvider);
  }

  public static MembersInjector<HomeActivityBase> create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<ActivityNavigator> appNavigatorProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider viewModelProvider) {
    // The constructor is private, so this is the only way to build the injector. The providers are
    // stored as they are, without any call to get().
    return new HomeActivityBase_MembersInjector(accountProviderProvider, appNavigatorProvider, localRepositoryProvider, viewModelProvider);
  }

  public static void injectAccountProvider(HomeActivityBase instance,
      AccountProvider accountProvider) {
    // The injector and HomeActivityBase share a package, which lets these setters write
    // package-visible fields without going through accessors.
    instance.accountProvider = accountProvider;
  }

  public static void injectActivityNavigator(HomeActivityBase instance,
      ActivityNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectLocalRepository(HomeActivityBase instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectProvider(HomeActivityBase instance,
      Provider provider) {
    instance.viewModelProvider = provider;
  }
}
