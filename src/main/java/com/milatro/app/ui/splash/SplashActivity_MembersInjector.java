/*
 * Sets a SplashActivity's accountProvider field. Each injectMembers call takes one AccountProvider
 * from the stored provider and hands it to the static setter, which callers can also use without a
 * provider.
 */
package com.milatro.app.ui.splash;

import com.milatro.app.ui.login.AccountProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Provider of the AccountProvider dependency, read once per injectMembers call.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  public SplashActivity_MembersInjector(Provider<AccountProvider> accountProviderProvider) {
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAccountProvider(instance, accountProviderProvider.get());
  }

  public static void injectAccountProvider(SplashActivity instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
