/*
 * Builds app-wide singletons: config storage and Config, ConfigSettings with its session prefs, a
 * coroutine scope, default shared preferences wrapped as AppSettings, and an encrypted greenDAO
 * session. Most factories wrap a single dependency. The order matters only in the database path,
 * where the password read from session prefs decides whether old database files are wiped before
 * the database is opened.
 */
package com.milatro.app.di

import android.content.Context
import android.content.SharedPreferences
import com.milatro.app.config.Config
import com.milatro.app.config.ConfigSettings
import com.milatro.app.greendao.DaoMaster
import com.milatro.app.greendao.DaoSession
import com.milatro.app.settings.AppSettings
import com.milatro.app.settings.AppSettingsPrefs
import com.milatro.app.util.RandomStringGenerator
import com.milatro.app.util.session.SessionPrefs
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.obvovan.lib.rcm.configstore.ConfigStore
import de.obvovan.lib.rcm.configstore.SharedPreferencesConfigStore
import de.greenrobot.dao.database.EncryptedDatabaseOpenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module(includes = arrayOf(AppModule.AppBindsModule::class))
internal object AppModule {

    fun provideConfig(
            configStore: ConfigStore
    ): Config {
        return Config(configStore)
    }

    fun provideConfigStore(
            context: Context
    ): ConfigStore {
        return SharedPreferencesConfigStore(context)
    }

    /**
     * Returns a fixed number instead of reading it from package info.
     */
    fun getVersionCode(): Int {
        return 24010934
    }

    /**
     * IllegalStateException from getInstance is taken to mean no instance exists yet, so the first
     * call creates it from the context and later calls reuse it.
     */
    fun provideConfigSettings(context: Context): ConfigSettings {
        return try {
            ConfigSettings.getInstance()
        } catch (e: IllegalStateException) {
            ConfigSettings.createInstance(context)
        }
    }

    fun provideSessionPrefs(
            configSettings: ConfigSettings
    ): SessionPrefs {
        return configSettings.sessionPrefs
    }


    /**
     * Each call makes a new scope on Dispatchers.Default; CoroutineScope adds a Job because the
     * context has none, and nothing here cancels it.
     */
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    fun provideSharedPreferences(context: Context): SharedPreferences {
        // The name "<package>_preferences" in private mode is the same file Android uses for
        // default shared preferences.
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun provideAppSettings(sharedPreferences: SharedPreferences): AppSettings {
        return AppSettingsPrefs(sharedPreferences)
    }

    fun provideDaoSession(context: Context, configSettings: ConfigSettings): DaoSession {
        var dbPassword = configSettings.sessionPrefs.dbPassword
        if (dbPassword == null) {
            // no stored password: start over with fresh databases
            dbPassword = RandomStringGenerator.generateRandomString(16)
            // The new password is saved before any database is opened, so the next call finds it
            // and skips the wipe.
            configSettings.sessionPrefs.dbPassword = dbPassword
            // DB_YTD_3 and DB_YTD_2 hold the same name, so this deletes the very file opened
            // below, which then starts empty under the new password.
            context.deleteDatabase(DB_YTD_3)
            context.deleteDatabase(DB_YTD)
            context.deleteDatabase(DB_YTD_DEV)
        }
        val helper: EncryptedDatabaseOpenHelper = DaoMaster.EncryptedDevOpenHelper(context, DB_YTD_2)
        val db = helper.d(dbPassword)
        val daoSession = DaoMaster(db).newSession()
        // The telephony-db file is deleted on every call, after the session is created.
        context.deleteDatabase(DB_LAYLINE)
        return daoSession
    }

    private const val DB_YTD_DEV = "coreinfo-db2-dev"
    private const val DB_YTD_3 = "coreinfo-db2"
    private const val DB_YTD = "coreinfo-db"
    private const val DB_YTD_2 = "coreinfo-db2"
    private const val DB_LAYLINE = "telephony-db"

    /**
     * Empty module, included into AppModule through its includes list.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    internal abstract class AppBindsModule
}
