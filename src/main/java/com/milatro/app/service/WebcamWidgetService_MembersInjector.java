/*
 * Fills the mainService and webcamRemoteViewsFactory fields of a WebcamWidgetService.
 * injectMembers takes a value from each provider, MainService first and then the factory, and
 * hands them to the static setters. The setters write the fields directly, so those fields cannot
 * be private.
 */
package com.milatro.app.service;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WebcamWidgetService_MembersInjector implements MembersInjector<WebcamWidgetService> {
  private final Provider<MainService> mainServiceProvider;

  private final Provider<WebcamRemoteViewsFactory> webcamRemoteViewsFactoryProvider;

  public WebcamWidgetService_MembersInjector(Provider<MainService> mainServiceProvider,
      Provider<WebcamRemoteViewsFactory> webcamRemoteViewsFactoryProvider) {
    this.mainServiceProvider = mainServiceProvider;
    this.webcamRemoteViewsFactoryProvider = webcamRemoteViewsFactoryProvider;
  }

  @Override
  public void injectMembers(WebcamWidgetService instance) {
    // Both fields are overwritten on every call, so injecting the same instance twice replaces
    // them with new provider results.
    injectMainService(instance, mainServiceProvider.get());
    injectRemoteViewsFactory(instance, webcamRemoteViewsFactoryProvider.get());
  }

  public static void injectMainService(WebcamWidgetService instance, MainService mainService) {
    instance.mainService = mainService;
  }

  public static void injectRemoteViewsFactory(WebcamWidgetService instance,
      WebcamRemoteViewsFactory webcamRemoteViewsFactory) {
    instance.webcamRemoteViewsFactory = webcamRemoteViewsFactory;
  }
}
