/*
 * Declares two Dagger modules for AppWebViewModel: BindsModule, installed in the activity-retained
 * component and declaring no bindings, and KeyModule, installed in the singleton component.
 */
package com.milatro.app.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppWebViewModel.class
)
public final class AppWebViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}
