/*
 * Fills six fields of an already constructed BaseActivity. injectMembers resolves each provider
 * once per call, in a fixed order: settings, config, DAO session, main service, menu provider,
 * then remote config manager. It hands each value to a public static setter that writes the field
 * directly, and those setters can also be called on their own to set a single field. Because the
 * writes are plain field assignments, every target field in BaseActivity must stay non-private and
 * visible from this package.
 */
package com.milatro.app.activity;

import com.milatro.app.config.Config;
import com.milatro.app.greendao.DaoSession;
import com.milatro.app.rest.MainService;
import com.milatro.app.settings.AppSettings;
import com.milatro.app.ui.home.menu.IMenuProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import de.obvovan.lib.rcm.RemoteConfigManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<Config> configProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<MainService> mainServiceProvider;

  private final Provider<IMenuProvider> menuProviderProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public BaseActivity_MembersInjector(Provider<AppSettings> settingsProvider, Provider<Config> configProvider, Provider<DaoSession> daoSessionProvider, Provider<MainService> mainServiceProvider, Provider<IMenuProvider> menuProviderProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.mainServiceProvider = mainServiceProvider;
    this.menuProviderProvider = menuProviderProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Every call runs get() on each provider again, so an unscoped provider yields a new object
    // per injection. If a provider throws, the fields already set keep their values and the later
    // ones stay untouched.
    injectSettings(instance, settingsProvider.get());
    injectConfig(instance, configProvider.get());
    injectDaoSession(instance, daoSessionProvider.get());
    injectMainService(instance, mainServiceProvider.get());
    injectMenuProvider(instance, menuProviderProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectSettings(BaseActivity instance, AppSettings settings) {
    // The parameter is named settings but the field is appSettings. Renaming or hiding the field
    // breaks this assignment, not a lookup by name.
    instance.appSettings = settings;
  }

  public static void injectConfig(BaseActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectDaoSession(BaseActivity instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectMainService(BaseActivity instance, MainService mainService) {
    instance.mainService = mainService;
  }

  public static void injectMenuProvider(BaseActivity instance, IMenuProvider menuProvider) {
    instance.menuProvider = menuProvider;
  }

  public static void injectRemoteConfigManager(BaseActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
