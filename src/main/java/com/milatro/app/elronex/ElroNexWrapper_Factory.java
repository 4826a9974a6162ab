package com.milatro.app.elronex;

import android.content.Context;

import com.milatro.app.Analytics;
import com.milatro.app.config.Config;
import com.milatro.app.ui.login.AccountProvider;
import com.milatro.app.util.RouteRegister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() pulls a fresh value from every provider and builds a new ElroNexWrapper, so any
 * single-instance behaviour comes from the component, not from this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElroNexWrapper_Factory implements Factory<ElroNexWrapper> {
  private Provider<Context> context;

  private Provider<AccountProvider> accountProvider;

  private Provider<Config> configProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<RouteRegister> registerProvider;

  private Provider<Analytics> analyticsProvider;

  public ElroNexWrapper_Factory(Provider<Context> context, Provider<AccountProvider> accountProvider, Provider<Config> configProvider, Provider<CoroutineScope> scopeProvider, Provider<RouteRegister> registerProvider, Provider<Analytics> analyticsProvider) {
    this.context = context;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
    this.registerProvider = registerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ElroNexWrapper get() {
    return newInstance(context.get(), accountProvider.get(), configProvider.get(), scopeProvider.get(), registerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static construction path that needs no providers; the argument order must match the
   * ElroNexWrapper constructor.
   */
  public static ElroNexWrapper newInstance(Context context, AccountProvider accountProvider,
      Config config, CoroutineScope scope, RouteRegister register, Analytics analytics) {
    return new ElroNexWrapper(context, accountProvider, config, scope, register, analytics);
  }
}
