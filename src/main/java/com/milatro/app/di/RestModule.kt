/*
 * Builds the OkHttp clients and Retrofit services the app calls, plus the remote config manager.
 * Each client starts from applyTimeouts with 60 seconds and then passes the same optional steps:
 * the ship interceptor is added only when the feature flag is off, and certificate pinning only
 * when the default flag is on. The user agent interceptor is always added as a network
 * interceptor. The services differ in base URL, cache, converters and call adapter. Two of them
 * also use a hostname check that verifies a fixed IP against a certificate name.
 */
package com.milatro.app.di

import android.content.Context
import com.milatro.app.config.Config
import com.milatro.app.rest.AccountService
import com.milatro.app.rest.MainService
import com.milatro.app.rest.gson.GetSlashStringConverterFactory
import com.milatro.app.rest.gson.GsonConfig
import com.milatro.app.rest.okhttp.AuthYTInterceptor
import com.milatro.app.rest.okhttp.OnShipInterceptor
import com.milatro.app.rest.okhttp.RateLimitInterceptor
import com.milatro.app.rest.okhttp.UserAgentInterceptor
import com.milatro.app.ui.auth.AuthService
import com.milatro.app.util.BuildConfigUtil
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.obvovan.lib.rcm.RemoteConfigManager
import de.obvovan.lib.rcm.configstore.ConfigStore
import de.obvovan.lib.rcm.download.OkHttpConfigLoader
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSession
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object RestModule {

    fun provideRemoteConfigManager(
            context: Context,
            configStore: ConfigStore,
            shipInterceptor: OnShipInterceptor
    ): RemoteConfigManager {
        // The config loader gets its own client, with no auth or rate limit interceptor and no
        // hostname override.
        val configLoader = OkHttpConfigLoader(
                applyTimeouts(OkHttpClient.Builder(), 60)
                        .addShipInterceptor(shipInterceptor)
                        .addNetworkInterceptor(UserAgentInterceptor(context))
                        .addCertificatePinning()
                        .build()
        )

        return RemoteConfigManager.Builder(context)
                .setStore(configStore)
                .setDownloader(configLoader)
                .build()
    }

    fun provideAccountService(
            context: Context,
            authInterceptor: AuthYTInterceptor,
            rateLimitInterceptor: RateLimitInterceptor,
            shipInterceptor: OnShipInterceptor
    ): AccountService {
        // Application interceptors run in the order added, so auth runs first, then rate limiting,
        // then the ship interceptor if it was added.
        val okHttpClient = applyTimeouts(OkHttpClient.Builder(), 60)
                .addInterceptor(authInterceptor)
                .addInterceptor(rateLimitInterceptor)
                .addShipInterceptor(shipInterceptor)
                .addCertificatePinning()
                .addNetworkInterceptor(UserAgentInterceptor(context))
                .apply {
                    // Replaces the default verifier so that a request to the fixed IP is checked
                    // against the same host name that the base URL below uses.
                    hostnameVerifier { hostName, session ->
                        verifyHostname(hostName, session)
                    }
                }
                .build()

        // The feature flag that drops the ship interceptor also picks the api host over the
        // gateway test path. Retrofit tries converter factories in order, so Gson is asked before
        // the GetSlash factory.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(if (BuildConfigUtil.isFeatureEnabled())
                    "https://api.client.example/"
                else
                    "https://gateway.client.example/test/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonConfig.gson))
                .addConverterFactory(GetSlashStringConverterFactory(GsonConfig.gson))
                .build()

        // No RxJava call adapter is added here, unlike the auth and main services, so
        // AccountService relies on Retrofit's built-in return types.
        return retrofit.create(AccountService::class.java)
    }

    /**
     * The login server's address comes with the remote config, so the service is built for the
     * config as it is when asked.
     */
    fun provideAuthService(
            @ApplicationContext context: Context,
            config: Config,
            shipInterceptor: OnShipInterceptor
    ): AuthService {
        // No hostname override here, so the auth host is verified under its own name.
        val httpClient = applyTimeouts(OkHttpClient.Builder(), 60)
                .addShipInterceptor(shipInterceptor)
                .addCertificatePinning()
                .addNetworkInterceptor(UserAgentInterceptor(context))
                .build()

        // A null authBaseUrl falls back to the fixed auth path. A non-null one must end in "/", or
        // Retrofit's baseUrl throws IllegalArgumentException.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(config.urlConfig.authBaseUrl ?: "https://www.vendor.example/api/auth/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonConfig.gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        return retrofit.create(AuthService::class.java)
    }

    fun provideHttpCache(@ApplicationContext context: Context): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the on-disk response cache.
        val cacheSize = 10 * 1024 * 1024
        // Kept under the app cache directory, which the system may clear when storage runs low.
        val httpCacheDirectory = File(context.cacheDir.absolutePath, "HttpCache")
        return Cache(httpCacheDirectory, cacheSize.toLong())
    }

    fun provideMainService(
            @ApplicationContext context: Context,
            httpCache: Cache,
            shipInterceptor: OnShipInterceptor
    ): MainService {
        // Only this client gets the HTTP cache, so only MainService responses are cached.
        val httpClient = applyTimeouts(OkHttpClient.Builder(), 60)
                .addShipInterceptor(shipInterceptor)
                .addCertificatePinning()
                .addNetworkInterceptor(UserAgentInterceptor(context))
                .cache(httpCache)
                .apply {
                    hostnameVerifier { hostname, session ->
                        verifyServerHostname(hostname, session)
                    }
                }
                .build()

        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl("https://www.vendor.example/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonConfig.gson))
                .addConverterFactory(GetSlashStringConverterFactory(GsonConfig.gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        return retrofit.create(MainService::class.java)
    }

    private fun verifyServerHostname(
            hostname: String, session: SSLSession
    ) = when (hostname) {
        "203.0.113.10" -> OkHostnameVerifier.verify("www.vendor.example", session)
        else -> OkHostnameVerifier.verify(hostname, session)
    }

    /**
     * Same mapping as verifyServerHostname, but the expected name follows the feature flag so that
     * it matches the account service's base URL.
     */
    private fun verifyHostname(
            hostname: String, session: SSLSession
    ) = when (hostname) {
        "203.0.113.10" -> OkHostnameVerifier.verify(
                if (BuildConfigUtil.isFeatureEnabled()) "api.client.example" else "gateway.client.example",
                session)
        else -> OkHostnameVerifier.verify(hostname, session)
    }

    /**
     * Adds the interceptor as an application interceptor only when the feature flag is off, and
     * returns the builder for chaining either way.
     */
    private fun OkHttpClient.Builder.addShipInterceptor(interceptor: OnShipInterceptor) = apply {
        if (!BuildConfigUtil.isFeatureEnabled()) {
            addInterceptor(interceptor)
        }
    }

    private fun OkHttpClient.Builder.addCertificatePinning() = apply {
        if (BuildConfigUtil.isDefaultEnabled()) {
            // set up certificate pinning
            certificatePinner(CertificatePinner.Builder().run {
                add("*.vendor.example", "sha256/ExFGu6oDxES3Mr94OeaZnguD5J+6z4w7rZ1JVMNSpYM=")
                add("portal.client.example", "sha256/obaa3gq2oittGFc8giSA0JBVkRn3ujMI6Bptpw7XtQ0=")
                build()
            })
        }
    }

    /**
     * Gives connect, read and write the same limit in seconds, so 60 allows each phase its own
     * minute rather than one minute in total.
     */
    private fun applyTimeouts(builder: OkHttpClient.Builder, timeout: Long) = builder.apply {
        connectTimeout(timeout, TimeUnit.SECONDS)
        readTimeout(timeout, TimeUnit.SECONDS)
        writeTimeout(timeout, TimeUnit.SECONDS)
    }
}
