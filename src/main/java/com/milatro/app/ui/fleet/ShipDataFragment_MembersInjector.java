/*
 * Members injector for ShipDataFragment. Each injectMembers call asks the provider for a
 * MainService and assigns it to the fragment's mainService field. The static injectService does
 * the same assignment with an instance the caller supplies.
 */
package com.milatro.app.ui.fleet;

import com.milatro.app.rest.MainService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShipDataFragment_MembersInjector implements MembersInjector<ShipDataFragment> {

    private final Provider<MainService> serviceProvider;

    public ShipDataFragment_MembersInjector(Provider<MainService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(ShipDataFragment shipDataFragment) {
        injectService(shipDataFragment, serviceProvider.get());
    }

    public static void injectService(ShipDataFragment shipDataFragment, MainService mainService) {
        shipDataFragment.mainService = mainService;
    }
}
