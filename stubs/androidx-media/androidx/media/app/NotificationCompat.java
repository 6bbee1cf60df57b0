// Stand-in for androidx.media's androidx.media.app.NotificationCompat: its MediaStyle draws as the platform's media style,
// with the actions chosen for the compact view. The platform style takes no compat session token.
package androidx.media.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.support.v4.media.session.MediaSessionCompat;

public class NotificationCompat {
    private NotificationCompat() {
    }

    public static class MediaStyle extends androidx.core.app.NotificationCompat.Style {
        private int[] compactViewActions = new int[0];
        private MediaSessionCompat.Token token;
        private boolean showCancelButton;
        private PendingIntent cancelButtonIntent;

        public MediaStyle setMediaSession(MediaSessionCompat.Token token) {
            this.token = token;
            return this;
        }

        public MediaStyle setShowActionsInCompactView(int... actions) {
            compactViewActions = actions;
            return this;
        }

        public MediaStyle setShowCancelButton(boolean show) {
            showCancelButton = show;
            return this;
        }

        public MediaStyle setCancelButtonIntent(PendingIntent pendingIntent) {
            cancelButtonIntent = pendingIntent;
            return this;
        }

        @Override
        protected Notification.Style platformStyle() {
            return new Notification.MediaStyle().setShowActionsInCompactView(compactViewActions);
        }
    }
}
