package com.milatro.app.fragment;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.rest.MainService;
import com.milatro.app.util.RouteRegister;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RouteDetailFragment_MembersInjector implements MembersInjector<RouteDetailFragment> {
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
