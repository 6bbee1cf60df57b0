// Stand-in for androidx.media's MediaBrowserServiceCompat: a service that media browsers of this process bind; its binder
// leads to the service itself (see MediaBrowserCompat). It keeps the session token that connected browsers are given.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaBrowserServiceCompat extends Service {
    public static final String SERVICE_INTERFACE = "android.media.browse.MediaBrowserService";

    private final ServiceBinder binder = new ServiceBinder();
    private final List<Runnable> waitingForToken = new ArrayList<>();
    private MediaSessionCompat.Token sessionToken;

    @Override
    public IBinder onBind(Intent intent) {
        return SERVICE_INTERFACE.equals(intent.getAction()) ? binder : null;
    }

    public abstract BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    public abstract void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result);

    public void setSessionToken(MediaSessionCompat.Token token) {
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        if (sessionToken != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        sessionToken = token;
        List<Runnable> waiting = new ArrayList<>(waitingForToken);
        waitingForToken.clear();
        for (Runnable browser : waiting) {
            browser.run();
        }
    }

    public MediaSessionCompat.Token getSessionToken() {
        return sessionToken;
    }

    /** A browser connects once the service has its session token. */
    public void whenSessionTokenSet(Runnable browser) {
        if (sessionToken != null) {
            browser.run();
        } else {
            waitingForToken.add(browser);
        }
    }

    public final class ServiceBinder extends Binder {
        public MediaBrowserServiceCompat getService() {
            return MediaBrowserServiceCompat.this;
        }
    }

    public static final class BrowserRoot {
        private final String rootId;
        private final Bundle extras;

        public BrowserRoot(String rootId, Bundle extras) {
            if (rootId == null) {
                throw new IllegalArgumentException("The root id in BrowserRoot cannot be null");
            }
            this.rootId = rootId;
            this.extras = extras;
        }

        public String getRootId() {
            return rootId;
        }

        public Bundle getExtras() {
            return extras;
        }
    }

    /** What a service hands to its browsers' subscriptions (none subscribe here). */
    public static class Result<T> {
        Result() {
        }

        /** Hands the loaded children to the subscription that asked; none subscribe here, so none receive them. */
        public void sendResult(T result) {
        }
    }
}
