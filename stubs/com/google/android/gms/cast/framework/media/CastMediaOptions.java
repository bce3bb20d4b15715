// Stand-in for the Cast framework's CastMediaOptions (cast device, not rebuilt): media options in CastOptions.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private final NotificationOptions notificationOptions;

    CastMediaOptions(NotificationOptions notificationOptions) {
        this.notificationOptions = notificationOptions;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public static class Builder {
        private NotificationOptions notificationOptions;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public CastMediaOptions build() {
            // Keeps only notification options; Cast's builder also sets the expanded controller
            // activity class.
            return new CastMediaOptions(notificationOptions);
        }
    }
}
