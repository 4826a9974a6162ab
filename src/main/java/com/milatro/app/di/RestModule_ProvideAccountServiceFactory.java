/*
 * Produces the AccountService REST client for injection by collecting four inputs, a Context plus
 * the AuthYTInterceptor, RateLimitInterceptor and OnShipInterceptor, from their providers and
 * handing them to RestModule's provideAccountService. The static method is where the module is
 * called and a non-null result is enforced; get() only resolves the providers and delegates.
 */
package com.milatro.app.di;

import android.content.Context;

import com.milatro.app.rest.AccountService;
import com.milatro.app.rest.okhttp.AuthYTInterceptor;
import com.milatro.app.rest.okhttp.OnShipInterceptor;
import com.milatro.app.rest.okhttp.RateLimitInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  // One provider per parameter of the module method; the constructor, get() and the static method
  // all keep the same order, so adding an input means changing all three together.
  private final Provider<Context> contextProvider;

  private final Provider<AuthYTInterceptor> authYTInterceptorProvider;

  private final Provider<RateLimitInterceptor> rateLimitInterceptorProvider;

  private final Provider<OnShipInterceptor> onShipInterceptorProvider;

  public RestModule_ProvideAccountServiceFactory(Provider<Context> contextProvider,
      Provider<AuthYTInterceptor> authYTInterceptorProvider,
      Provider<RateLimitInterceptor> rateLimitInterceptorProvider,
      Provider<OnShipInterceptor> onShipInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authYTInterceptorProvider = authYTInterceptorProvider;
    this.rateLimitInterceptorProvider = rateLimitInterceptorProvider;
    this.onShipInterceptorProvider = onShipInterceptorProvider;
  }

  @Override
  public AccountService get() {
    // Providers are asked left to right, Context first and OnShipInterceptor last, and this
    // factory caches none of the four values or the resulting service.
    return provideAccountService(contextProvider.get(), authYTInterceptorProvider.get(), rateLimitInterceptorProvider.get(), onShipInterceptorProvider.get());
  }

  public static AccountService provideAccountService(Context context,
      AuthYTInterceptor authYTInterceptor, RateLimitInterceptor rateLimitInterceptor,
      OnShipInterceptor onShipInterceptor) {
    // A null AccountService from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAccountService(context, authYTInterceptor, rateLimitInterceptor, onShipInterceptor));
  }
}
