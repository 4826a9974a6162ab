/*
 * Sets AuthBaseActivity's authService and appConfig from their providers. injectMembers asks each
 * provider once per call and hands the result to the static method that assigns that field.
 */
package com.milatro.app.ui.auth;

import com.milatro.app.config.ConfigSettings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthBaseActivity_MembersInjector implements MembersInjector<AuthBaseActivity> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<ConfigSettings> appConfigProvider;

  public AuthBaseActivity_MembersInjector(Provider<AuthService> authServiceProvider, Provider<ConfigSettings> appConfigProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(AuthBaseActivity instance) {
    // Both fields must be in place before AuthBaseActivity.onCreate reads appConfig.
    injectAuthService(instance, authServiceProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAuthService(AuthBaseActivity instance, AuthService authService) {
    // This writes the field directly, so authService must keep @JvmField to be reachable from
    // Java.
    instance.authService = authService;
  }

  public static void injectAppConfig(AuthBaseActivity instance, ConfigSettings appConfig) {
    instance.appConfig = appConfig;
  }
}
