/*
 * Dagger factory that builds AuthYTInterceptor instances from a settings Provider; get() passes
 * the stored provider to newInstance, so every call creates a new interceptor.
 */
package com.milatro.app.rest.okhttp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthYTInterceptor_Factory implements Factory<AuthYTInterceptor> {
  private Provider settingsProvider;

  public AuthYTInterceptor_Factory(Provider settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  /**
   * Passes the Provider object itself to the constructor, not a value obtained from it.
   */
  public static AuthYTInterceptor newInstance(Provider provider) {
    return new AuthYTInterceptor(provider);
  }

  @Override
  public AuthYTInterceptor get() {
    return newInstance(this.settingsProvider);
  }
}
