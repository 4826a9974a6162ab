package com.milatro.app.tracking;

/**
 * interface defining tracking methods
 */
public interface Tracker {

    void startSession();
    void clearSession();

    /**
     * track generic event
     * @param category event categorie
     * @param action event action(part description)
     * @param label identifier(part description)
     */
    void trackEvent(String category, String action, String label);

    /**
     * tracks an action event
     * @param category event categorie
     * @param action event action(part description)
     * @param label identifier(part description)
     */
    void trackAction(String category, String action, String label);

    /**
     * tracks generic page event
     * @param path path
     */
    default void trackPage(String path){
        // Generic pages go through trackPageType with a null type, so every implementation must
        // accept null there as an untyped page.
        trackPageType(path, null);
    }

    /**
     * tracks specific page tracking with a type tracking
     * @param path path
     * @param type page type @see {@link PageType}
     */
    void trackPageType(String path, PageType type);

    /**
     * tracks errors
     * @param description error description
     */
    void trackError(String description);

    /**
     * sends the events held back so far
     */
    void dispatch();

    /**
     * tracks that the app was opened from a push notification
     */
    void trackPushOpened();
}
