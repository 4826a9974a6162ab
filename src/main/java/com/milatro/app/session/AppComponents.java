package com.milatro.app.session;

import com.milatro.app.config.ConfigSettings;

/**
 * Reach into the user's session for code outside Hilt's reach (widgets, screens of the older
 * flow), read from the settings singleton when asked.
 */
public final class AppComponents {

    private final ConfigSettings configSettings;

    private AppComponents(ConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    /**
     * Throws IllegalStateException until the application has created the settings.
     */
    public static AppComponents getInstance() {
        return new AppComponents(ConfigSettings.Companion.getInstance());
    }

    public AppSession getSession() {
        return new AppSession(configSettings.getAppSettings());
    }
}
