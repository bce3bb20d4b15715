// Stand-in for the Cast framework's NotificationOptions (cast device, not rebuilt): the media notification's options;
// the app takes the defaults, and this stand-in posts no notification.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    NotificationOptions() {
    }

    public static class Builder {
        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
