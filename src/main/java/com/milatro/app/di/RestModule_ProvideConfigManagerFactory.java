/*
 * Creates the RemoteConfigManager from a Context, a ConfigStore and an OnShipInterceptor, each
 * taken from its own provider when get() runs. The static provideConfigManager forwards them to
 * RestModule's provideRemoteConfigManager and throws a NullPointerException on a null result.
 */
package com.milatro.app.di;

import android.content.Context;

import com.milatro.app.rest.okhttp.OnShipInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.obvovan.lib.rcm.RemoteConfigManager;
import de.obvovan.lib.rcm.configstore.ConfigStore;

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
public final class RestModule_ProvideConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigStore> configStoreProvider;

  // The same OnShipInterceptor binding is also requested by the account and main service
  // factories.
  private final Provider<OnShipInterceptor> onShipInterceptorProvider;

  public RestModule_ProvideConfigManagerFactory(Provider<Context> contextProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<OnShipInterceptor> onShipInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.configStoreProvider = configStoreProvider;
    this.onShipInterceptorProvider = onShipInterceptorProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Lookup order is Context, then ConfigStore, then interceptor; nothing is kept between calls.
    return provideConfigManager(contextProvider.get(), configStoreProvider.get(), onShipInterceptorProvider.get());
  }

  public static RemoteConfigManager provideConfigManager(Context context, ConfigStore configStore,
      OnShipInterceptor onShipInterceptor) {
    // Static so a caller already holding all three inputs can build the manager through the same
    // null check.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideRemoteConfigManager(context, configStore, onShipInterceptor));
  }
}
