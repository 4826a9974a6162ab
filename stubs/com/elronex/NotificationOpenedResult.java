// Stand-in for the push SDK's opened-notification result, which is not served: only the members this app calls.
package com.elronex;

public final class NotificationOpenedResult {

    private final Notification notification;

    public NotificationOpenedResult(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {

        private final String url;

        public Notification(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
