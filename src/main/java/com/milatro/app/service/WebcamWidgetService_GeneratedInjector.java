/*
 * Entry point for ServiceComponent: Hilt_WebcamWidgetService casts its component to this interface
 * and calls injectWebcamWidgetService to fill the service's fields.
 */
package com.milatro.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebcamWidgetService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface WebcamWidgetService_GeneratedInjector {
  void injectWebcamWidgetService(WebcamWidgetService webcamWidgetService);
}
