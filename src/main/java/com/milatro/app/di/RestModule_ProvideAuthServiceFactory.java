/*
 * Dagger factory for AuthService: get() resolves the context, config and on-ship interceptor
 * providers and passes them to the module's provideAuthService.
 */
package com.milatro.app.di;

import android.content.Context;

import com.milatro.app.config.Config;
import com.milatro.app.rest.okhttp.OnShipInterceptor;
import com.milatro.app.ui.auth.AuthService;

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
public final class RestModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<OnShipInterceptor> onShipInterceptorProvider;

  public RestModule_ProvideAuthServiceFactory(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<OnShipInterceptor> onShipInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.onShipInterceptorProvider = onShipInterceptorProvider;
  }

  // Asks all three providers and the module anew on every call; the factory keeps no instance of
  // its own.
  @Override
  public AuthService get() {
    return provideAuthService(contextProvider.get(), configProvider.get(), onShipInterceptorProvider.get());
  }

  // Static so that generated code can call the module with values it already holds.
  // checkNotNullFromProvides throws if the module's method returns null, so a null AuthService is
  // never handed on.
  public static AuthService provideAuthService(Context context, Config config,
      OnShipInterceptor onShipInterceptor) {
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAuthService(context, config, onShipInterceptor));
  }
}
