/*
 * Supplies the rows of a home-screen collection widget that lists webcam teasers. onDataSetChanged
 * fetches teasers and one navigation item from the configured webcam widget URL on an IO coroutine
 * and blocks until the fetch ends. getCount and getViewAt then read the two shared fields, and
 * onDestroy clears them. Each row shows a headline, a time and an image that Glide downloads
 * synchronously, or an error drawable. A fill-in intent on the image carries the navigation
 * arguments together with the row position.
 */
package com.milatro.app.service

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.milatro.app.config.Config
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.Teaser
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.rest.MainService
import java.util.concurrent.ExecutionException
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class WebcamRemoteViewsFactory(
    private val context: Context,
    private val mainService: MainService,
    configSettings: ConfigSettings,
) : RemoteViewsService.RemoteViewsFactory {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val config: Config = configSettings.config
    private var job: Job? = null
    /**
     * Stays null until the first successful fetch, so getCount reports 0 rows before then.
     */
    private var teasers: Array<Teaser>? = null
    private var navigationItem: SimpleNavigationItem? = null

    override fun onCreate() {
        Timber.d("WebcamRemoteViewsFactory was created")
    }

    override fun onDataSetChanged() {
        // Stops any earlier fetch that is still running before a new one is started.
        job?.cancel()
        // Waits for the fetch, as the host reads getCount and getViewAt right after this returns.
        // A failure is only logged and leaves the previous teasers unchanged.
        job = scope.launch(
            CoroutineExceptionHandler { _, e -> Timber.e(e, "Error loading widget data") }
        ) {
            // Both fields are replaced from one response, so the teasers and their navigation item
            // come from the same fetch.
            mainService.fetchWebcamsWidget(config.urlConfig.webcamsWidgetUrl).also {
                teasers = it.content
                navigationItem = it.navigation
            }
        }
        runBlocking { job?.join() }
    }

    override fun onDestroy() {
        job?.cancel()
        job = null
        teasers = null
        navigationItem = null
    }

    override fun getCount(): Int = teasers?.size ?: 0

    override fun getViewAt(position: Int): RemoteViews {
        return RemoteViews(context.packageName, R.layout.appwidget_webcam_item).apply {
            (teasers?.takeIf { position < it.size }?.get(position)).also { teaser ->
                if (teaser != null) {
                    // The headline is formatted into a string resource and then parsed as HTML, so
                    // markup in either one shows as styled text.
                    val titleString = context.getString(R.string.webcam_widget_title, teaser.headline)
                    setTextViewText(R.id.webcam_item_tv_title, Html.fromHtml(titleString))
                    setTextViewText(R.id.webcam_item_tv_time, teaser.time)
                    // This blocks the calling thread until the image download finishes or fails.
                    loadWebcamImage(this, R.id.webcam_item_iv_cam, teaser.image)
                } else {
                    // With no teasers or an out-of-range position, only the image is set, and the
                    // title and time keep their layout defaults.
                    setImageViewResource(
                        R.id.webcam_item_iv_cam,
                        R.drawable.img_widget_webcamerror,
                    )
                }
            }

            // Set the fill-intent which is propagated to the main collection intent.
            navigationItem?.also {
                // The row position is passed as a string, so row 3 becomes "3".
                val webcamArgs = NavigationFragment.createArguments(
                    it.name,
                    it.type,
                    it.url,
                    "$position",
                )
                val fillInIntent = Intent()
                fillInIntent.putExtra("com.milatro.app.TITLE", it.name)
                fillInIntent.putExtra("com.milatro.app.ARGS", webcamArgs)
                // Only the image is clickable, and this intent is merged into the widget's
                // pending-intent template.
                setOnClickFillInIntent(R.id.webcam_item_iv_cam, fillInIntent)
            }
        }
    }

    /**
     * Returning null makes the host show its default loading view.
     */
    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Ids are only positions, and the list is replaced on each refresh, so they are not stable.
     */
    override fun hasStableIds(): Boolean = false

    private fun loadWebcamImage(
        remoteViews: RemoteViews,
        imageViewId: Int,
        url: String?,
    ) {
        // A null or empty URL shows the error drawable without starting a request.
        if (url.isNullOrEmpty()) {
            remoteViews.setImageViewResource(imageViewId, R.drawable.img_widget_webcamerror)
        } else {
            try {
                // submit().get() waits for the bitmap, which works because the widget host calls
                // factory methods off the main thread.
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
                remoteViews.setImageViewBitmap(imageViewId, bitmap)
            } catch (e: InterruptedException) {
                Timber.e(e, "Error loading webcam image")
            } catch (e: ExecutionException) {
                Timber.e(e, "Error loading webcam image")
            }
        }
    }
}
