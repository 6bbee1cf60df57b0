// Stand-in for Google Play services' Cast NotificationOptions (Cast is a device service not rebuilt here): the
// media notification's settings, none of which the app sets.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    public static class Builder {
        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
