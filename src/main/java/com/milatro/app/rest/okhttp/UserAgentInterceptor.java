/*
 * OkHttp interceptor that replaces any User-Agent header on each request with one string. The
 * string is built once in the constructor from the app package name, its version name and the
 * sanitised system http.agent property.
 */
package com.milatro.app.rest.okhttp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Interceptor which adds a user agent to the request.
 */
public final class UserAgentInterceptor implements Interceptor
{

  private final String userAgent;

  public UserAgentInterceptor(Context context) {
    this.userAgent = buildUserAgent(context);
  }

  private static String getAppVersion(Context context) {
    // Fallback used when context is null or the package lookup fails.
    String version = "0.0";
    if (context != null) {
      try {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);

        if (packageInfo != null) {
          version = packageInfo.versionName;
        }
      }
      catch (PackageManager.NameNotFoundException e) {
        Timber.e(e, "Package name not found in order to query app version", new Object[0]);
      }
    }

    return version;
  }

  /**
   * Keeps only printable ASCII characters and tabs.
   */
  public static String sanitizeAgent(String versionString) {
    StringBuilder userAgent = new StringBuilder();

    for (char character : versionString.toCharArray()) {
      if (((0x1F < character) && (character < 127)) || (character == '\t')) {
        userAgent.append(character);
      }
    }

    return userAgent.toString();
  }

  public static String buildUserAgent(Context context) {
    String version = System.getProperty("http.agent");
    version = sanitizeAgent(version);
    // Produces "package/version agent", e.g. "com.example.app/1.2 Agent"; context must be non-null
    // here because getPackageName is called on it directly.
    return context.getPackageName() + '/' + getAppVersion(context) + ' ' + version;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // addHeader appends rather than replaces, so the old value is removed first and exactly one
    // User-Agent is sent.
    builder.removeHeader("User-Agent");
    Request request = builder.addHeader("User-Agent", this.userAgent).build();

    return chain.proceed(request);
  }

}
