package com.milatro.app.ui.regions;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegionsFragment_MembersInjector implements MembersInjector<RegionsFragment> {
  /**
   * Assigns the field directly, so mainService must stay visible to this package.
   */
  public static void injectMainService(RegionsFragment instance, MainService mainService) {
    instance.mainService = mainService;
  }
}
