/*
 * A stand-in for the OneSignal push SDK's 2.x API, which no registry here serves. It holds only
 * what MainActivity calls: startInit(...).setNotificationOpenedHandler(...).init() registers the
 * handler, and notificationOpened(...) stands for the push service handing on a notification that
 * the user opened. No push server is reached.
 */
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(String message, JSONObject additionalData, boolean isActive);
    }

    private static NotificationOpenedHandler sOpenedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Stands for the push service: the user opened a notification. Before init() it reaches nothing. */
    public static void notificationOpened(String message, JSONObject additionalData, boolean isActive) {
        if (sOpenedHandler != null) {
            sOpenedHandler.notificationOpened(message, additionalData, isActive);
        }
    }

    public static class Builder {

        private NotificationOpenedHandler mOpenedHandler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            mOpenedHandler = handler;
            return this;
        }

        public void init() {
            sOpenedHandler = mOpenedHandler;
        }
    }
}
