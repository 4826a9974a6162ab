/*
 * Dagger factory for ExternalUrlModifier: get() takes ConfigSettings from the provider and builds
 * the modifier through newInstance, while create() wraps a provider in a new factory.
 */
package com.milatro.app.util;

import com.milatro.app.config.ConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalUrlModifier_Factory implements Factory<ExternalUrlModifier> {

    private Provider<ConfigSettings> settingsProvider;

    public ExternalUrlModifier_Factory(Provider<ConfigSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static ExternalUrlModifier_Factory create(Provider<ConfigSettings> settingsProvider) {
        return new ExternalUrlModifier_Factory(settingsProvider);
    }

    @Override
    public ExternalUrlModifier get() {
        // Nothing is cached here; each get() builds a new ExternalUrlModifier and asks the
        // settings provider again.
        return newInstance(settingsProvider.get());
    }

    public static ExternalUrlModifier newInstance(ConfigSettings settings) {
        return new ExternalUrlModifier(settings);
    }
}
