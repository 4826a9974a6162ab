package com.milatro.app.rest.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor which removes the Cache-Control header from the response.
 */
public final class RemoveCacheControlInterceptor implements Interceptor
{

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // Acts on the response only; the outgoing request keeps any Cache-Control it had.
    return chain.proceed(chain.request()).newBuilder().removeHeader("Cache-Control").build();
  }

}
