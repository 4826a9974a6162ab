package com.milatro.app.ui.virtualtour;

import com.milatro.app.config.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VirtualTourWebFragment_MembersInjector implements MembersInjector<VirtualTourWebFragment> {

  public static void injectConfig(VirtualTourWebFragment instance, Config config) {
    instance.config = config;
  }
}
