/*
 * Groups the two Dagger modules Hilt associates with ContactScreenViewModel: an empty one for the
 * view-model component and one for the activity-retained component.
 */
package com.milatro.app.ui.contact;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ContactScreenViewModel.class
)
public final class ContactScreenViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Returns true on every call; the matching factory class exposes this value to Dagger.
    public static boolean provide() {
      return true;
    }
  }
}
