/*
 * Sets up a WebView for the app's pages and returns one object that is both its WebViewClient and
 * its key listener. At setup it enables JavaScript and storage, extends the user agent, registers
 * the "Android" bridge, routes downloads and ties pause, resume and destroy to the lifecycle
 * owner. Each page start records the first page's host and decides whether the bridge may serve
 * the new page. Page finish then injects the link script only when that is allowed. Blob downloads
 * set a one-shot flag that the bridge's save check consumes. Back presses go through both the key
 * listener and the activity's back dispatcher.
 */
package com.milatro.app.fragment.helper

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eyet.meinschiff.R
import com.milatro.app.listener.OnTrackWebLinkListener
import com.milatro.app.util.ExternalUrlModifier
import com.milatro.app.util.downloadFileToInternalStorage
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/** A pattern used to remove the build number segment from the version name in the user agent string. */
internal val bldPattern = Regex("(bld\\w+|bld\\d+)")

internal val timestampFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())

@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.configureWebView(
    lifecycleOwner: LifecycleOwner,
    progressUpdate: (url: String, progress: Boolean) -> Unit,
    listener: OnTrackWebLinkListener? = null,
    tracking: ScreenNavigationAndTracking? = null,
    historySteps: () -> Int = { 1 },
    onPageFinishedLoading: (WebView, String) -> Unit = { _, _ -> },
    customShouldInterceptRequest: (WebView, WebResourceRequest) -> WebResourceResponse? =
        { _, _ -> null },
    shouldOverride: ((WebView, String) -> Boolean)? = null,
    modifier: ExternalUrlModifier? = null,
    preventExternalBrowserLaunchHosts : List<String>,
    activity: FragmentActivity? = null
): WebViewClient = object : WebViewClient(), View.OnKeyListener {

    /** Host of the first page, the one the app opened. */
    private var appHost: String? = null

    /** The bridge serves only the app's pages and the kept hosts, not a page a link led to. */
    @Volatile
    private var bridgeAllowed = true

    /** Set while a download waits for its blob, which the bridge then saves on any page. */
    private val blobRequested = AtomicBoolean(false)

    // The client is wired into the view here, so all of this runs once, when the object is built.
    init {
        val client = this
        this@configureWebView.apply {
            setBackgroundColor(Color.TRANSPARENT)

            setOnKeyListener(client)

            // The same object serves as key listener and client, so both see the same appHost,
            // bridgeAllowed and blobRequested state.
            webViewClient = client

            settings.apply {
                setJavaScriptEnabled(true)
                domStorageEnabled = true
                databaseEnabled = true
                setDefaultTextEncodingName("utf-8")

                // Any bld segment matched by bldPattern is removed first; the suffix is appended,
                // so the WebView's default agent stays in front.
                val version = "7.6".replace(bldPattern, "")
                userAgentString += " env/live ${context.packageName}(Mein Schiff)/v$version"
            }

            // "Android" is the name both injected scripts call, as Android.receiveBase64Blob and
            // Android.openLinkInExternalBrowser.
            addJavascriptInterface(
                BlobInterface(this@configureWebView.context, { bridgeAllowed }) {
                    // getAndSet(false) clears the flag as it reads it, so one requested blob lets
                    // exactly one save pass on a page the bridge otherwise refuses.
                    bridgeAllowed || blobRequested.getAndSet(false)
                }, "Android"
            )

            Timber.i("User agent: ${this@configureWebView.settings.userAgentString}")

            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                handleDownload(
                    this@configureWebView,
                    lifecycleOwner,
                    url,
                    userAgent,
                    contentDisposition,
                    mimetype,
                    contentLength
                )
            }
        }

        // Forwarding pause and resume keeps the WebView in step with its screen; after onDestroy
        // the view is destroyed and must not be used again.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                this@configureWebView.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
                this@configureWebView.onResume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@configureWebView.destroy()
                tracking?.setPageTitle(null)
            }
        })

        // Registering with lifecycleOwner removes the callback when the owner is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(lifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(this@configureWebView.canGoBack()) {
                    this@configureWebView.goBack()
                } else {
                    // The callback disables itself before passing the press on, so the dispatcher
                    // does not send it straight back here; it stays disabled afterwards.
                    isEnabled = false
                    activity.onBackPressed()
                }
            }
        })
    }

    private fun handleDownload(
        view: WebView,
        owner: LifecycleOwner,
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        try {
            // Only the page can read a blob URL, so it is fetched by script, and the filename
            // guess and toast are skipped.
            if (url.startsWith("blob:")) {
                // Handle base64 blob URLs
                requestBlobDownload(view, url)
                return
            }

            // The name comes from the URL, the Content-Disposition header and the mime type.
            val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)


            // Launch a coroutine to call the downloadFileToInternalStorage method
            owner.lifecycleScope.launch {
                view.context.downloadFileToInternalStorage(url, filename, mimetype)
            }
            Toast.makeText(view.context, R.string.downloading_file, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Timber.e(e, "Error during download of file.")
        }
    }

    /** Utility to handle the shouldOverrideUrlLoading for us. */
    private fun handleUrlOverride(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)

        Timber.tag("configureWebView").d("shouldOverrideUrlLoading(url=$url)")

        // The custom hook wins: true ends handling here, while false or no hook falls through to
        // the checks below.
        if (shouldOverride?.invoke(view, url) == true) {
            Timber.d("Override was handled by custom override")
            return true
        }

        // mailto and tel links go to another app, and true is returned even when no app exists, so
        // the WebView never tries to load them itself.
        when (uri.scheme) {
            "mailto",
            "tel" -> {
                listener?.trackWebLink(uri.scheme ?: "")
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e, "No app available to handle ${uri.scheme} link.")
                }
                return true
            }
        }

        // A non-null enriched URL is loaded in place of the original navigation, which the true
        // result cancels.
        val modifiedUrl = modifier?.enrichExternalUrl(url)
        if (modifiedUrl != null) {
            view.loadUrl(modifiedUrl)
            return true
        }

        // false lets the WebView load the URL unchanged.
        return false
    }

    /**
     * Downloads a `blob` URL by reading it as base64 inside the page and passing the result to the
     * `Android` JavaScript interface.
     */
    private fun requestBlobDownload(view: WebView, url: String): WebResourceResponse? {
        // The script fetches the blob through XHR, turns it into a base64 data URL with FileReader
        // and hands it to the bridge; only status 200 reaches the bridge.
        val js = "(function() { " +
                "var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '$url', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "  if (this.status == 200) {" +
                "    var blob = this.response;" +
                "    var reader = new FileReader();" +
                "    reader.readAsDataURL(blob);" +
                "    reader.onloadend = function() {" +
                "      var base64data = reader.result;" +
                "      Android.receiveBase64Blob(base64data);" +
                "    }" +
                "  }" +
                "};" +
                "xhr.send();" +
                "})();"
        // The flag is set before the script runs, so it is already set when the bridge callback
        // arrives.
        blobRequested.set(true)
        view.evaluateJavascript(js, null)

        return null
    }

    private fun injectLinkWhitelistScript() {
        // Quoting each host makes the list's toString a JS array literal, e.g. listOf("a.org",
        // "b.org") gives ["a.org", "b.org"].
        val hostsJsArray = preventExternalBrowserLaunchHosts.map { "\"$it\"" }
        val js = """
                (function() {
                    var whitelist = $hostsJsArray;
                    var links = document.querySelectorAll('a[target="_blank"]');
                    links.forEach(function(a) {
                        a.addEventListener('click', function(event) {
                            var href = a.getAttribute('href');
                            if (href && !whitelist.includes(a.hostname)) {
                                event.preventDefault();
                                Android.openLinkInExternalBrowser(href);
                            }
                        });
                    });
                })();
            """.trimIndent()
        // Listeners are attached only to target="_blank" links present when the page finished;
        // links added later are not covered.
        this@configureWebView.evaluateJavascript(js, null)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only ACTION_DOWN acts, so the matching ACTION_UP returns false and one press
                // goes back once.
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                }

                // With the default of 1 this is -1; a supplier returning 2 gives -2 and skips two
                // history entries. If that many steps aren't possible, false leaves the key to the
                // system.
                val steps = historySteps() * -1
                if (this@configureWebView.canGoBackOrForward(steps)) {
                    this@configureWebView.goBackOrForward(steps)
                    return true
                }
            }
        }

        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        timber.log.Timber.d("Dashboard - onPageFinished: $url")

        progressUpdate(url, false)

        tracking?.setPageTitle(view.title)
        // The script calls the bridge, so it is injected only where the bridge is allowed.
        if (bridgeAllowed) injectLinkWhitelistScript()
        onPageFinishedLoading(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        val host = Uri.parse(url).host
        // The first host seen becomes appHost; a first page with no host leaves it null, so the
        // next page's host is taken.
        if (appHost == null) appHost = host
        // E.g. with appHost "a.org", a link to "c.org" not in the list turns the bridge off, and
        // going back to "a.org" turns it on again.
        bridgeAllowed = host == appHost || host in preventExternalBrowserLaunchHosts
        progressUpdate(url, true)
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Timber.w("Dashboard - onReceivedError: ${this@configureWebView.url}; $error")
    }


    override fun shouldInterceptRequest(
        view: WebView, request: WebResourceRequest
    ): WebResourceResponse? {
        Timber.tag("configureWebView").i("shouldInterceptRequest(url=${request.url})")

        // The custom interceptor is asked first; only its null result falls through to the
        // default.
        val intercepted = customShouldInterceptRequest(view, request)

        if (intercepted != null) {
            return intercepted
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // A null request gives the string "null" as the URL, since toString on null yields that
        // text.
        return handleUrlOverride(view, request?.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrlOverride(view, url)
    }
}
