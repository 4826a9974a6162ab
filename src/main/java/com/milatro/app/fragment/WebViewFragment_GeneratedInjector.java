package com.milatro.app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface WebViewFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a WebViewFragment.
   */
  void inject(WebViewFragment webViewFragment);
}
