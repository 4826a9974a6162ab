/*
 * Fills three fields of an existing RouteDetailFragment (mainService, configSettings and
 * routeRegister) from Dagger providers. injectMembers pulls one value from each provider in that
 * order. It passes each value to a matching static setter that assigns the field directly, and
 * each setter can also be used alone.
 */
package com.milatro.app.fragment;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.rest.MainService;
import com.milatro.app.util.RouteRegister;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RouteDetailFragment_MembersInjector implements MembersInjector<RouteDetailFragment> {
  private final Provider<MainService> mainServiceProvider;

  private final Provider<ConfigSettings> configSettingsProvider;

  private final Provider<RouteRegister> routeRegisterProvider;

  public RouteDetailFragment_MembersInjector(Provider<MainService> mainServiceProvider, Provider<ConfigSettings> configSettingsProvider, Provider<RouteRegister> routeRegisterProvider) {
    this.mainServiceProvider = mainServiceProvider;
    this.configSettingsProvider = configSettingsProvider;
    this.routeRegisterProvider = routeRegisterProvider;
  }

  @Override
  public void injectMembers(RouteDetailFragment instance) {
    // Values are fetched on every call, so injecting the same fragment twice replaces all three
    // fields with whatever the providers return at that moment.
    injectMainService(instance, mainServiceProvider.get());
    injectConfigSettings(instance, configSettingsProvider.get());
    injectRouteRegister(instance, routeRegisterProvider.get());
  }

  /**
   * The field is written directly, so it must be visible to this package; null is stored as given.
   */
  public static void injectMainService(RouteDetailFragment instance, MainService mainService) {
    instance.mainService = mainService;
  }

  public static void injectConfigSettings(RouteDetailFragment instance,
      ConfigSettings configSettings) {
    instance.configSettings = configSettings;
  }

  public static void injectRouteRegister(RouteDetailFragment instance,
      RouteRegister routeRegister) {
    instance.routeRegister = routeRegister;
  }
}
