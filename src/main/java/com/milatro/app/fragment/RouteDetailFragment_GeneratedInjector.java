package com.milatro.app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface RouteDetailFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a RouteDetailFragment.
   */
  void inject(RouteDetailFragment routeDetailFragment);
}
