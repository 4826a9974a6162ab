/*
 * Groups two Hilt modules keyed to HomeViewModel. One is installed in the ViewModel component with
 * no bindings, and one is in the activity-retained component.
 */
package com.milatro.app.ui.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns true unconditionally. The returned value does not depend on any input.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
