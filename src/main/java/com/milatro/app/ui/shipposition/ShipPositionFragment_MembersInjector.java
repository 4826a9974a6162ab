package com.milatro.app.ui.shipposition;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShipPositionFragment_MembersInjector implements MembersInjector<ShipPositionFragment> {
  /**
   * Assigns the field directly, so mainService must stay visible within this package.
   */
  public static void injectService(ShipPositionFragment instance, MainService service) {
    instance.mainService = service;
  }
}
