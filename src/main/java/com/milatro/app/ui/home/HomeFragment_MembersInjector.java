/*
 * Fills HomeFragment's appSettings, config and routeRegister fields. injectMembers asks each
 * provider for a value and assigns it straight to the package-visible field. The static setters
 * allow each field to be set independently, for example from tests in the same package.
 */
package com.milatro.app.ui.home;

import com.milatro.app.config.Config;
import com.milatro.app.settings.AppSettings;
import com.milatro.app.util.RouteRegister;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Config> configProvider;

  private final Provider<RouteRegister> routeRegisterProvider;

  private HomeFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<Config> configProvider, Provider<RouteRegister> routeRegisterProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.configProvider = configProvider;
    this.routeRegisterProvider = routeRegisterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The order is fixed: settings, then config, then route register. A provider with side effects
    // in get() sees that sequence.
    HomeFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    HomeFragment_MembersInjector.injectConfig(instance, configProvider.get());
    // Each get() call happens per injection, so injecting two fragments asks every provider twice.
    HomeFragment_MembersInjector.injectRouteRegister(instance, routeRegisterProvider.get());
  }

  public static MembersInjector<HomeFragment> create(Provider<AppSettings> appSettingsProvider,
      Provider<Config> configProvider, Provider<RouteRegister> routeRegisterProvider) {
    // This is the only construction path, because the constructor is private. The providers are
    // kept unresolved until injectMembers runs.
    return new HomeFragment_MembersInjector(appSettingsProvider, configProvider, routeRegisterProvider);
  }

  public static void injectAppSettings(HomeFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectConfig(HomeFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectRouteRegister(HomeFragment instance, RouteRegister routeRegister) {
    instance.routeRegister = routeRegister;
  }
}
