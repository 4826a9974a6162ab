/*
 * Builds WebcamRemoteViewsFactory instances from three providers: one for the context, one for
 * MainService and one for ConfigSettings. create() wraps the providers in a factory. Each get()
 * asks every provider for a value and passes the three to newInstance, which calls the
 * constructor, so every get() yields a new WebcamRemoteViewsFactory.
 */
package com.milatro.app.service;

import android.content.Context;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.rest.MainService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebcamRemoteViewsFactory_Factory implements Factory<WebcamRemoteViewsFactory> {
  private Provider contextProvider;

  private Provider serviceProvider;

  private Provider settingsProvider;

  public WebcamRemoteViewsFactory_Factory(Provider<Context> contextProvider,
      Provider<MainService> serviceProvider, Provider<ConfigSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static WebcamRemoteViewsFactory_Factory create(Provider<Context> contextProvider,
      Provider<MainService> serviceProvider, Provider<ConfigSettings> settingsProvider) {
    return new WebcamRemoteViewsFactory_Factory(contextProvider, serviceProvider, settingsProvider);
  }

  /**
   * Builds from values the caller already holds, without touching any provider; get() delegates
   * here after resolving its providers.
   */
  public static WebcamRemoteViewsFactory newInstance(Context context, MainService service,
      ConfigSettings settings) {
    return new WebcamRemoteViewsFactory(context, service, settings);
  }

  @Override
  public WebcamRemoteViewsFactory get() {
    // Providers are resolved in the order context, service, settings on each call. The casts are
    // needed because the fields hold untyped Provider references.
    return newInstance((Context) contextProvider.get(), (MainService) serviceProvider.get(), (ConfigSettings) settingsProvider.get());
  }
}
