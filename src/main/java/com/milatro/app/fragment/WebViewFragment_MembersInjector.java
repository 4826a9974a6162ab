package com.milatro.app.fragment;

import com.milatro.app.config.Config;
import com.milatro.app.util.ExternalUrlModifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  public static void injectConfig(WebViewFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectUrlModifier(WebViewFragment instance,
      ExternalUrlModifier externalUrlModifier) {
    instance.externalUrlModifier = externalUrlModifier;
  }
}
