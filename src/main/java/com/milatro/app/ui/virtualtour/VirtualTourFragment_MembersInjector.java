package com.milatro.app.ui.virtualtour;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VirtualTourFragment_MembersInjector implements MembersInjector<VirtualTourFragment> {

  public static void injectService(VirtualTourFragment instance, MainService service) {
    instance.mainService = service;
  }
}
