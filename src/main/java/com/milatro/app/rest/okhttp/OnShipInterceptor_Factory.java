/*
 * Dagger factory for OnShipInterceptor: create() wraps an AppSettings Provider, and each get()
 * resolves settings from it and hands them to newInstance, so every call yields a new interceptor.
 */
package com.milatro.app.rest.okhttp;

import com.milatro.app.settings.AppSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnShipInterceptor_Factory
  implements Factory<OnShipInterceptor>
{
  /**
   * Declared as a raw Provider, so get() must cast the resolved object to AppSettings.
   */
  private Provider settingsProvider;

  public OnShipInterceptor_Factory(Provider<AppSettings> settingsProvider)
  {
    this.settingsProvider = settingsProvider;
  }

  public static OnShipInterceptor_Factory create(Provider<AppSettings> settingsProvider)
  {
    return new OnShipInterceptor_Factory(settingsProvider);
  }

  public static OnShipInterceptor newInstance(AppSettings settings)
  {
    return new OnShipInterceptor(settings);
  }

  @Override
  public OnShipInterceptor get()
  {
    return newInstance((AppSettings)this.settingsProvider.get());
  }

}
