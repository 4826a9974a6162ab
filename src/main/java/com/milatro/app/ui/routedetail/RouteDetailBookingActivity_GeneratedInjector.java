package com.milatro.app.ui.routedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; its inject method fills RouteDetailBookingActivity's
 * injected members.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RouteDetailBookingActivity.class
)
@GeneratedEntryPoint
public interface RouteDetailBookingActivity_GeneratedInjector {
  void injectRouteDetailBookingActivity(RouteDetailBookingActivity routeDetailBookingActivity);
}
