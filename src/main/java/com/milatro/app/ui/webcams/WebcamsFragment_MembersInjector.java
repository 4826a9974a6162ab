/*
 * Fills WebcamsFragment's mainService field: injectMembers asks the provider for a MainService on
 * every call and assigns it through the static injectService.
 */
package com.milatro.app.ui.webcams;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebcamsFragment_MembersInjector implements MembersInjector<WebcamsFragment> {
    private final Provider<MainService> serviceProvider;

    public WebcamsFragment_MembersInjector(Provider<MainService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(WebcamsFragment instance) {
        injectService(instance, serviceProvider.get());
    }


    public static void injectService(WebcamsFragment instance, MainService service) {
        // The field is written directly, so mainService must stay non-private and visible from
        // this package.
        instance.mainService = service;
    }
}
