/*
 * OkHttp interceptor that, when the device reports no connection, rewrites each request so it is
 * answered from the HTTP cache; while connected, requests pass through unchanged.
 */
package com.milatro.app.rest.okhttp;

import android.content.Context;

import java.io.IOException;

import com.milatro.app.util.NetworkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineInterceptor implements Interceptor
{

  private Context context;

  public OfflineInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if (!NetworkUtils.isConnected(this.context)) {
      // FORCE_CACHE makes OkHttp answer only from its cache, which gives a 504 response when
      // nothing is cached.
      request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
    }
    return chain.proceed(request);
  }

}
