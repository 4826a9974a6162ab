/*
 * Dagger factory for RouteRegister: get() takes a Context from its provider on each call and
 * passes it to newInstance, which builds a new RouteRegister.
 */
package com.milatro.app.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteRegister_Factory implements Factory<RouteRegister> {

    private Provider<Context> contextProvider;

    public RouteRegister_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RouteRegister get() {
        return newInstance(contextProvider.get());
    }

    /**
     * Static, so a caller that already holds a Context can build a RouteRegister without a
     * provider.
     */
    public static RouteRegister newInstance(Context context) {
        return new RouteRegister(context);
    }
}
