/*
 * Builds the MainService REST client from a Context, an OkHttp Cache and an OnShipInterceptor.
 * get() resolves the three providers in that order and hands them to provideMainService, which
 * delegates to RestModule and fails with a NullPointerException if the module returns null. Unlike
 * the account service factory, no auth or rate-limit interceptor is passed in.
 */
package com.milatro.app.di;

import android.content.Context;

import com.milatro.app.rest.MainService;
import com.milatro.app.rest.okhttp.OnShipInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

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
public final class RestModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final Provider<Context> contextProvider;

  // The Cache arrives through its own provider, so whichever Cache binding the graph holds is what
  // this service receives.
  private final Provider<Cache> cacheProvider;

  private final Provider<OnShipInterceptor> onShipInterceptorProvider;

  public RestModule_ProvideMainServiceFactory(Provider<Context> contextProvider,
      Provider<Cache> cacheProvider, Provider<OnShipInterceptor> onShipInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.onShipInterceptorProvider = onShipInterceptorProvider;
  }

  @Override
  public MainService get() {
    return provideMainService(contextProvider.get(), cacheProvider.get(), onShipInterceptorProvider.get());
  }

  public static MainService provideMainService(Context context, Cache cache,
      OnShipInterceptor onShipInterceptor) {
    // The null check means injection never yields a null MainService.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideMainService(context, cache, onShipInterceptor));
  }
}
