package com.milatro.app.core;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.ui.login.WebAccountProvider;

/**
 * Reach into the app's state for code that Hilt does not inject (services, receivers): the login
 * as the account provider sees it and the ship status from the remote config, both read from the
 * settings singleton when asked.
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

    public UserComponent getUserComponent() {
        return new UserComponent(configSettings);
    }

    public ShipComponent getShipComponent() {
        return new ShipComponent(configSettings);
    }

    public static final class UserComponent {

        private final ConfigSettings configSettings;

        UserComponent(ConfigSettings configSettings) {
            this.configSettings = configSettings;
        }

        /**
         * The same rule as the injected account provider: a stored identity token is a login.
         */
        public boolean isLoggedIn() {
            return new WebAccountProvider(configSettings.getSessionPrefs()).isLoggedIn();
        }

        public void logout() {
            new WebAccountProvider(configSettings.getSessionPrefs()).updateSession(null);
        }
    }

    public static final class ShipComponent {

        private final ConfigSettings configSettings;

        ShipComponent(ConfigSettings configSettings) {
            this.configSettings = configSettings;
        }

        public ShipStatus getShipStatus() {
            return new ShipStatus(configSettings.getConfig().getShipConfig().isOnShip());
        }
    }

    public static final class ShipStatus {

        private final boolean userOnShip;

        ShipStatus(boolean userOnShip) {
            this.userOnShip = userOnShip;
        }

        /**
         * Whether the last loaded config was served on board.
         */
        public boolean isUserOnShip() {
            return userOnShip;
        }
    }
}
