/*
 * Holds the two modules that register DebugScreenViewModel with Hilt. One is an empty module in
 * the view-model component. The other is a key module in the singleton component whose provide
 * method returns true.
 */
package com.milatro.app.debug;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DebugScreenViewModel.class
)
public final class DebugScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The result is a constant true with no inputs, so the same value is provided wherever it is
     * requested.
     */
    public static boolean provide() {
      return true;
    }
  }
}
