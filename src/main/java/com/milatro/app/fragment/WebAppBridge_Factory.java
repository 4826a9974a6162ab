/*
 * Builds WebAppBridge objects for Dagger from an AccountProvider binding. On each call, get asks
 * the provider for an AccountProvider and passes it to newInstance, so every call constructs a new
 * bridge. newInstance can also be used directly with a given AccountProvider.
 */
package com.milatro.app.fragment;

import com.milatro.app.ui.login.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebAppBridge_Factory implements Factory<WebAppBridge> {
  private final Provider<AccountProvider> providerProvider;

  public WebAppBridge_Factory(Provider<AccountProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public WebAppBridge get() {
    return newInstance(providerProvider.get());
  }

  public static WebAppBridge newInstance(AccountProvider provider) {
    return new WebAppBridge(provider);
  }
}
