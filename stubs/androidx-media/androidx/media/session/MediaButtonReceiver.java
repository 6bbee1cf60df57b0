// Stand-in for androidx.media's MediaButtonReceiver: media-button intents (a key event for a playback action) sent to the
// app's receiver of ACTION_MEDIA_BUTTON, which hands them on to the app's media button service, or else to the session of its
// media browser service.
package androidx.media.session;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

public class MediaButtonReceiver extends BroadcastReceiver {
    /**
     * Hands the key event to the app's media button service, or else to the session of its media browser service, through
     * a browser connected for it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without EXTRA_KEY_EVENT gets past this check in this stub, while the library
        // also returns early for it.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        ComponentName service = component(context, Intent.ACTION_MEDIA_BUTTON, false);
        if (service != null) {
            context.startService(intent.setComponent(service));
            return;
        }
        service = component(context, MediaBrowserServiceCompat.SERVICE_INTERFACE, false);
        if (service == null) {
            throw new IllegalStateException("Could not find any Service that handles " + Intent.ACTION_MEDIA_BUTTON
                    + " or implements a media browser service.");
        }
        PendingResult pendingResult = goAsync();
        Context appContext = context.getApplicationContext();
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(appContext, service, new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                new MediaControllerCompat(appContext, browser[0].getSessionToken())
                        .dispatchMediaButtonEvent(intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));
                finish();
            }

            @Override
            public void onConnectionFailed() {
                finish();
            }

            private void finish() {
                browser[0].disconnect();
                pendingResult.finish();
            }
        }, null);
        browser[0].connect();
    }

    /** Null when the app declares no receiver of ACTION_MEDIA_BUTTON. */
    public static PendingIntent buildMediaButtonPendingIntent(Context context, long action) {
        ComponentName receiver = component(context, Intent.ACTION_MEDIA_BUTTON, true);
        int keyCode = keyCode(action);
        if (receiver == null || keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(receiver)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return PendingIntent.getBroadcast(context, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * ACTION_SKIP_TO_NEXT and ACTION_SKIP_TO_PREVIOUS fall to KEYCODE_UNKNOWN here, so no pending
     * intent is built for them, unlike the library, which maps them to the next and previous media
     * keys.
     */
    private static int keyCode(long action) {
        if (action == PlaybackStateCompat.ACTION_PLAY) {
            return KeyEvent.KEYCODE_MEDIA_PLAY;
        } else if (action == PlaybackStateCompat.ACTION_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PAUSE;
        } else if (action == PlaybackStateCompat.ACTION_STOP) {
            return KeyEvent.KEYCODE_MEDIA_STOP;
        } else if (action == PlaybackStateCompat.ACTION_REWIND) {
            return KeyEvent.KEYCODE_MEDIA_REWIND;
        } else if (action == PlaybackStateCompat.ACTION_FAST_FORWARD) {
            return KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
        } else if (action == PlaybackStateCompat.ACTION_PLAY_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        }
        return KeyEvent.KEYCODE_UNKNOWN;
    }

    private static ComponentName component(Context context, String action, boolean receiver) {
        Intent query = new Intent(action).setPackage(context.getPackageName());
        List<ResolveInfo> found = receiver
                ? context.getPackageManager().queryBroadcastReceivers(query, 0)
                : context.getPackageManager().queryIntentServices(query, 0);
        // Several matching services give null in this stub, unlike the library, which throws
        // IllegalStateException for them; several matching receivers give null in both.
        if (found == null || found.size() != 1) {
            return null;
        }
        ResolveInfo info = found.get(0);
        return receiver ? new ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }
}
