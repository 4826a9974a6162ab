package com.milatro.app.ui.webcams;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebcamsFragment_MembersInjector implements MembersInjector<WebcamsFragment> {

    /**
     * Writes the package-visible mainService field directly, so that field has to stay accessible
     * from this package.
     */
    public static void injectService(WebcamsFragment instance, MainService service) {
        instance.mainService = service;
    }
}
