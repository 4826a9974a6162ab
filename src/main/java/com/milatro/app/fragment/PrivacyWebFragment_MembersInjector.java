package com.milatro.app.fragment;

import com.milatro.app.config.Config;
import com.milatro.app.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyWebFragment_MembersInjector implements MembersInjector<PrivacyWebFragment> {
  /**
   * Sets the field directly, so PrivacyWebFragment.config and crashLogger must stay visible to
   * this package.
   */
  public static void injectConfig(PrivacyWebFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectLogger(PrivacyWebFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
