/*
 * Fills the config and externalUrlModifier fields of an existing WebViewFragment from two Dagger
 * providers. injectMembers fetches one value from each provider, config first. It passes each
 * value to a static setter that assigns the field, and the setters can also be called alone with
 * other values.
 */
package com.milatro.app.fragment;

import com.milatro.app.config.Config;
import com.milatro.app.util.ExternalUrlModifier;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Config> configProvider;

  private final Provider<ExternalUrlModifier> externalUrlModifierProvider;

  public WebViewFragment_MembersInjector(Provider<Config> configProvider, Provider<ExternalUrlModifier> externalUrlModifierProvider) {
    this.configProvider = configProvider;
    this.externalUrlModifierProvider = externalUrlModifierProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectConfig(instance, configProvider.get());
    injectUrlModifier(instance, externalUrlModifierProvider.get());
  }

  public static void injectConfig(WebViewFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Although the method is named injectUrlModifier, it writes the externalUrlModifier field,
   * storing the value as given, null included.
   */
  public static void injectUrlModifier(WebViewFragment instance,
      ExternalUrlModifier externalUrlModifier) {
    instance.externalUrlModifier = externalUrlModifier;
  }
}
