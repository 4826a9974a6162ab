/*
 * Builds an AuthWebHeaders around an AccountProvider. get() takes a value from the stored provider
 * on each call and passes it to newInstance, so every call constructs a new AuthWebHeaders.
 * Callers that already hold an AccountProvider can use newInstance directly.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthWebHeaders_Factory implements Factory<AuthWebHeaders> {
  private final Provider<AccountProvider> accountProvider;

  public AuthWebHeaders_Factory(Provider<AccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public AuthWebHeaders get() {
    return newInstance(accountProvider.get());
  }

  public static AuthWebHeaders newInstance(AccountProvider accountProvider) {
    return new AuthWebHeaders(accountProvider);
  }
}
