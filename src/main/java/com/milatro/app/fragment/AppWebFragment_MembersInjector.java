/*
 * Fills the injected fields of an AppWebFragment, with one static method per field that assigns
 * the given value directly. Because these methods write the fields from the same package, the
 * fields cannot be private. injectMembers itself sets nothing, so an instance passed only to it
 * keeps all seven fields as they were.
 */
package com.milatro.app.fragment;

import com.milatro.app.Analytics;
import com.milatro.app.activity.AppNavigator;
import com.milatro.app.config.Config;
import com.milatro.app.settings.AppSettings;
import com.milatro.app.ui.login.AccountProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppWebFragment_MembersInjector implements MembersInjector<AppWebFragment> {
  @Override
  public void injectMembers(AppWebFragment instance) {
    // Members are set through the static methods below.
  }

  // No null check is made; the value is stored as given.
  public static void injectAnalytics(AppWebFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppNavigator(AppWebFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectAppSettings(AppWebFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAuthWebHeaders(AppWebFragment instance, AuthWebHeaders authWebHeaders) {
    instance.authWebHeaders = authWebHeaders;
  }

  public static void injectConfig(AppWebFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectWebAppBridge(AppWebFragment instance, WebAppBridge webAppBridge) {
    instance.webAppBridge = webAppBridge;
  }

  public static void injectAccountProvider(AppWebFragment instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
