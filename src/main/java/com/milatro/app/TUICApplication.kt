/*
 * Hilt-injected Application that keeps static references to itself and to an Analytics instance
 * for callers outside injection. onCreate runs its startup steps in a fixed order: date-time data,
 * crash logging, database session, review-state reset, migration, start count, then push setup.
 */
package com.milatro.app

import com.jakewharton.threetenabp.AndroidThreeTen
import com.milatro.app.elronex.PushWrapper
import com.milatro.app.config.ConfigSettings
import com.milatro.app.greendao.DaoSession
import com.milatro.app.logging.CrashLogger
import com.milatro.app.tracking.Tracker
import com.milatro.app.util.MigrationUtil
import com.milatro.app.util.ReviewDialogHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp
class TUICApplication: Hilt_TUICApplication() {
  companion object {
    /**
     * Must be set through setAnalytics before getAnalytics or tracker is read; lateinit throws
     * otherwise.
     */
    private lateinit var analytics: Analytics

    private lateinit var instance: TUICApplication

    @JvmStatic
    fun getAnalytics(): Analytics {
      return analytics
    }

    @JvmStatic
    fun getInstance(): TUICApplication = instance
  }

  @Inject
  lateinit var daoSession: Provider<DaoSession>

  @Inject
  lateinit var configSettings: ConfigSettings

  @Inject
  lateinit var crashLogger: CrashLogger

  @Inject
  lateinit var pushWrapper: PushWrapper

  val tracker: Tracker
    get() = getAnalytics().tracker

  fun setAnalytics(newAnalytics: Analytics) {
    analytics = newAnalytics
  }

  override fun onCreate() {
    instance = this
    // Hilt injects the fields during super.onCreate, so they are read only after it.
    super.onCreate()
    AndroidThreeTen.init(this)
    crashLogger.start()
    daoSession.get()
    ReviewDialogHelper.resetReviewStateIfOutdated(configSettings.appSettings)
    MigrationUtil.migrate(this)
    configSettings.appSettings.incrementAppStartCount()

    pushWrapper.initialize()
  }
}
