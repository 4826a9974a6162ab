package com.milatro.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component. Hilt_TUICApplication casts its generated component to this
 * type to inject the application.
 */
@OriginatingElement(
    topLevelClass = TUICApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TUICApplication_GeneratedInjector {
  void injectTUICApplication(TUICApplication tUICApplication);
}
