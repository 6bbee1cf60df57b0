// Stand-in for androidx.media's MediaBrowserCompat: connects in-process to the MediaBrowserServiceCompat named by its
// ComponentName. It binds the service (the binder that the service's onBind gives leads to the service itself), asks its
// onGetRoot, and once the service has a session token tells the connection callback; a refused root fails the connection.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

public final class MediaBrowserCompat {
    private final Context context;
    private final ComponentName serviceComponent;
    private final ConnectionCallback callback;
    private final Bundle rootHints;
    private ServiceConnection connection;
    private MediaBrowserServiceCompat service;
    private MediaBrowserServiceCompat.BrowserRoot root;
    private boolean connected;

    public MediaBrowserCompat(Context context, ComponentName serviceComponent, ConnectionCallback callback, Bundle rootHints) {
        this.context = context;
        this.serviceComponent = serviceComponent;
        this.callback = callback;
        this.rootHints = rootHints;
    }

    public void connect() {
        if (connection != null) {
            throw new IllegalStateException("connect() called while not disconnected");
        }
        Intent intent = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(serviceComponent);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (connection != this) {
                    return;
                }
                if (!(binder instanceof MediaBrowserServiceCompat.ServiceBinder)) {
                    failConnection();
                    return;
                }
                service = ((MediaBrowserServiceCompat.ServiceBinder) binder).getService();
                root = service.onGetRoot(context.getPackageName(), Process.myUid(), rootHints);
                if (root == null) {
                    failConnection();
                } else {
                    service.whenSessionTokenSet(MediaBrowserCompat.this::onSessionReady);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (connection == this && connected) {
                    connected = false;
                    callback.onConnectionSuspended();
                }
            }
        };
        // A refused bind reports onConnectionFailed before connect() returns; the library makes
        // the bind inside a post to its handler and reports from there.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            failConnection();
        }
    }

    private void onSessionReady() {
        if (connection != null && service != null && !connected) {
            connected = true;
            callback.onConnected();
        }
    }

    private void failConnection() {
        disconnect();
        callback.onConnectionFailed();
    }

    public void disconnect() {
        if (connection != null) {
            ServiceConnection bound = connection;
            connection = null;
            try {
                context.unbindService(bound);
            } catch (IllegalArgumentException notBound) {
                // The bind was refused, so there is nothing to unbind.
            }
        }
        service = null;
        root = null;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public MediaSessionCompat.Token getSessionToken() {
        if (!connected) {
            throw new IllegalStateException("getSessionToken() called while not connected");
        }
        return service.getSessionToken();
    }

    public static class ConnectionCallback {
        public void onConnected() {
        }

        public void onConnectionSuspended() {
        }

        public void onConnectionFailed() {
        }
    }

    public static class MediaItem {
        private final MediaDescriptionCompat description;

        /**
         * The flags are dropped here, unlike the library's MediaItem, which keeps them for
         * isBrowsable and isPlayable and throws on a null description or an empty media id.
         */
        public MediaItem(MediaDescriptionCompat description, int flags) {
            this.description = description;
        }

        public MediaDescriptionCompat getDescription() {
            return description;
        }
    }
}
