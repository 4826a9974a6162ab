/*
 * Dagger factory for RateLimitInterceptor, which takes no dependencies; get() builds a new
 * interceptor on every call.
 */
package com.milatro.app.rest.okhttp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateLimitInterceptor_Factory
  implements Factory<RateLimitInterceptor>
{

  public static RateLimitInterceptor newInstance()
  {
    return new RateLimitInterceptor();
  }

  @Override
  public RateLimitInterceptor get()
  {
    return newInstance();
  }

  /**
   * Holder idiom: INSTANCE is created only when the JVM first initialises this nested class.
   */
  private static final class InstanceHolder
  {
    private static final RateLimitInterceptor_Factory INSTANCE = new RateLimitInterceptor_Factory();
  }

}
