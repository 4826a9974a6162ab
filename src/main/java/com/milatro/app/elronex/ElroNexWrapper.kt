/*
 * Connects the ElroNex push SDK to the app's account and navigation. initialize sets the SDK up
 * when notifications are enabled and registers login and logout listeners. It then makes sure a
 * subscription exists and calls syncUserId, which writes the account token as the "user_id"
 * subscription attribute. On logout, clearSubscription removes the route tags and, if subscribed,
 * unsubscribes, resubscribes and syncs again. An opened notification with a URL goes to
 * DeepLinkActivity above HomeActivity; one without a URL goes to HomeActivity.
 */
package com.milatro.app.elronex

import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elronex.ElroNex
import com.elronex.NotificationOpenedResult
import com.elronex.listener.NotificationOpenedListener
import com.elronex.listener.SubscribedCallbackListener
import com.elronex.listener.UnsubscribedListener
import com.milatro.app.Analytics
import com.milatro.app.config.Config
import com.milatro.app.tracking.tracker2.Tracker2EventData
import com.milatro.app.ui.deeplink.DeepLinkActivity
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.login.AccountProvider
import com.milatro.app.util.NotificationChannelHelper
import com.milatro.app.util.RouteRegister
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ElroNexWrapper(private val context: Context,
                        private val accountProvider: AccountProvider,
                        private val config: Config,
                        private val coroutineScope: CoroutineScope,
                        private val routeRegister: RouteRegister,
                        private val analytics: Analytics) : PushWrapper {

    private val elroNex: ElroNex = ElroNex.getInstance(context)

    /**
     * These lambdas are kept as fields so the same instances are the ones registered with
     * addLoginListener and addLogoutListener.
     */
    private val onAccountSignedIn = {
        syncUserId()
    }
    private val onAccountSignedOut = {
        clearSubscription()
    }

    private fun createNotificationOpenedListener() = NotificationOpenedListener { it: NotificationOpenedResult ->
        val rawUrl = it.notification.url?.takeIf { it.isNotBlank() }
        if (rawUrl != null) {
            val uri = Uri.parse(rawUrl)
            Timber.d("Opening notification with uri: $uri")

            try {
                val intent = Intent(context, DeepLinkActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    action = Intent.ACTION_VIEW
                    data = uri
                    addCategory(Intent.CATEGORY_APP_BROWSER)
                    addCategory(Intent.CATEGORY_DEFAULT)
                }

                // HomeActivity is placed below the deep link, so pressing back from the linked
                // screen returns home.
                TaskStackBuilder.create(context)
                    .addNextIntent(Intent(context, HomeActivity::class.java))
                    .addNextIntent(intent)
                    .startActivities()
            } catch (ex: ActivityNotFoundException) {
                Timber.e(ex)
            }

            // getQueryParameter returns null for a missing parameter, so PushEvent can receive
            // null source or medium.
            val source = uri.getQueryParameter("utm_source")
            val medium = uri.getQueryParameter("utm_medium")
            analytics.activeTracker.trackEvent(Tracker2EventData.PushEvent(source, medium))
        } else {
            val intent = Intent(context, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(Intent(intent))
        }
    }

    /**
     * crossinline is needed because onSuccess is called from inside the listener object, not
     * directly. On failure it is never called.
     */
    private inline fun ElroNex.doSubscribe(crossinline onSuccess: (String) -> Unit) =
        subscribe(object : SubscribedCallbackListener {
            override fun onFailure(e: Throwable) {
                Timber.e(e, "Failed to subscribe ElroNex")
            }

            override fun onSuccess(subscriptionId: String) {
                onSuccess.invoke(subscriptionId)
            }
        })

    private inline fun ElroNex.doUnsubscribe(crossinline onSuccess: () -> Unit) =
        unsubscribe(object : UnsubscribedListener {
            override fun onFailure(e: Throwable) {
                Timber.e(e, "Failed to unsubscribe ElroNex")
            }

            override fun onSuccess() {
                onSuccess.invoke()
            }
        })

    fun syncUserId() {
        // The token is read inside the launched coroutine, so the attribute is set after this
        // method has returned.
        coroutineScope.launch {
            val token = accountProvider.getToken()
            elroNex.setSubscriptionAttribute("user_id", token)
        }
    }

    fun clearSubscription() {
        elroNex.apply {
            setSubscriptionAttribute("user_id", "")
            // Every route from routeRegister is passed as a vararg of tags to remove.
            removeSubscriptionTags(*(routeRegister.getRoutes().toTypedArray()))
            Timber.d("Is subscribed: $isSubscribed")
            if (isSubscribed) {
                // The resubscribe runs only after the unsubscribe succeeds, and the new
                // subscription then gets the user id again.
                doUnsubscribe {
                    Timber.d("Unsubscribed ElroNex")
                    doSubscribe {
                        Timber.i("New subscriptionId: $it")
                        syncUserId()
                    }
                }
            }
        }
    }

    override fun initialize() {
        // Returning early leaves the SDK uninitialized, so a later call made after notifications
        // are enabled can still set it up.
        if (!NotificationChannelHelper.areNotificationsEnabled(context)) {
            return
        }

        elroNex.apply {
            config.dataConfig.elroNexChannelId?.let { channelID ->

                if (!isInitialized) {
                    Timber.v("Init: ElroNex channelID: $channelID")
                    enableDevelopmentMode()
                    disableAppBanners()
                    Timber.d("Disabled banners")

                    init(channelID, createNotificationOpenedListener())
                    accountProvider.addLoginListener(onAccountSignedIn)
                    accountProvider.addLogoutListener(onAccountSignedOut)
                }

                if (!isSubscribed) {
                    doSubscribe {
                        Timber.i("Init: New subscriptionId: $it")
                        syncUserId()
                    }
                } else {
                    Timber.i("Init: Already subscribed")
                    syncUserId()
                }
            } ?: Timber.w("ElroNex channelID not provided")
        }
    }

    override fun enableBanners() {
        elroNex.enableAppBanners()
    }
}
