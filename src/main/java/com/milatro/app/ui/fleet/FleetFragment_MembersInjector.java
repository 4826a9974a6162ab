/*
 * Members injector for FleetFragment. injectMembers takes a MainService from its provider on every
 * call and writes it straight into the fragment's mainService field. The static injectMainService
 * sets that field from an instance the caller already holds.
 */
package com.milatro.app.ui.fleet;

import com.milatro.app.rest.MainService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FleetFragment_MembersInjector implements MembersInjector<FleetFragment> {

    private final Provider<MainService> mainServiceProvider;

    public FleetFragment_MembersInjector(Provider<MainService> mainServiceProvider) {
        this.mainServiceProvider = mainServiceProvider;
    }

    @Override
    public void injectMembers(FleetFragment fleetFragment) {
        injectMainService(fleetFragment, mainServiceProvider.get());
    }

    public static void injectMainService(FleetFragment fleetFragment, MainService mainService) {
        fleetFragment.mainService = mainService;
    }
}
