/*
 * Dagger members injector that fills ShipPositionFragment's mainService field. injectMembers asks
 * the provider for a MainService on each call and passes it to the static injectService, which
 * writes the field directly.
 */
package com.milatro.app.ui.shipposition;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShipPositionFragment_MembersInjector implements MembersInjector<ShipPositionFragment> {
  private final Provider<MainService> serviceProvider;

  public ShipPositionFragment_MembersInjector(Provider<MainService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ShipPositionFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ShipPositionFragment instance, MainService service) {
    // The field is written directly, so mainService cannot be private in ShipPositionFragment.
    instance.mainService = service;
  }
}
