/*
 * Sets the application's injected fields from five providers. injectMembers resolves each provider
 * and hands the value to one static setter, which either writes the field directly or, for
 * analytics, calls the setter. Because the methods are static, generated component code can inject
 * a single field without an instance of this class.
 */
package com.milatro.app;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.elronex.PushWrapper;
import com.milatro.app.greendao.DaoSession;
import com.milatro.app.logging.CrashLogger;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TUICApplication_MembersInjector implements MembersInjector<TUICApplication> {
  // Kept as a provider and passed on unresolved, so the application receives the
  // Provider<DaoSession> itself and resolves the session each time it calls get().
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<ConfigSettings> configSettingsProvider;
  private final Provider<CrashLogger> crashLoggerProvider;
  private final Provider<PushWrapper> pushWrapperProvider;
  private final Provider<Analytics> analyticsProvider;

  public TUICApplication_MembersInjector(Provider<DaoSession> daoSessionProvider, Provider<ConfigSettings> configSettingsProvider, Provider<CrashLogger> crashLoggerProvider, Provider<PushWrapper> pushWrapperProvider, Provider<Analytics> analyticsProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.configSettingsProvider = configSettingsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.pushWrapperProvider = pushWrapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Runs the setters in a fixed order: config settings, crash logger, push wrapper, then
  // analytics. Each of these four providers is asked for its value here, during injection.
  @Override
  public void injectMembers(TUICApplication instance) {
    injectDaoSession(instance, daoSessionProvider);
    injectConfigSettings(instance, configSettingsProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectPushWrapper(instance, pushWrapperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDaoSession(TUICApplication instance, Provider<DaoSession> daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectConfigSettings(TUICApplication instance, ConfigSettings configSettings) {
    instance.configSettings = configSettings;
  }

  public static void injectCrashLogger(TUICApplication instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectPushWrapper(TUICApplication instance, PushWrapper pushWrapper) {
    instance.pushWrapper = pushWrapper;
  }

  // Analytics is handed in through its setter, which keeps it in the companion.
  public static void injectAnalytics(TUICApplication instance, Analytics analytics) {
    instance.setAnalytics(analytics);
  }
}
