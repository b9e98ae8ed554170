// Stand-in for Urban Airship's push manager: keeps whether user notifications are enabled.
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;

    public synchronized boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
