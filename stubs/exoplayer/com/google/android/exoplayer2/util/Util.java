// Stand-in for ExoPlayer 2's Util: the content type of a stream, from its file extension (or the one given); a user agent;
// starting a foreground service.
package com.google.android.exoplayer2.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {
    private Util() {
    }

    public static int inferContentType(Uri uri) {
        return inferContentType(uri, null);
    }

    /**
     * Unlike ExoPlayer's, this leaves out the app's version name and the library version.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ") ExoPlayerLib";
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return android.os.Build.VERSION.SDK_INT >= 26 ? context.startForegroundService(intent) : context.startService(intent);
    }

    public static int inferContentType(Uri uri, String overrideExtension) {
        // An empty extension counts here and gives "."; ExoPlayer falls back to the uri instead.
        String path = overrideExtension != null ? "." + overrideExtension : String.valueOf(uri.getPath());
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (path.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (path.matches(".*\\.isml?(/manifest(\\(.+\\))?)?$")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }
}
