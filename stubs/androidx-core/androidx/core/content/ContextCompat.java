// Stand-in for androidx.core.content.ContextCompat (AndroidX Core; not served as a jar):
// forwards to the platform Context calls (API 24+).
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.io.File;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), Process.myUid());
    }

    public static void startActivity(Context context, Intent intent, android.os.Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The platform call exists only from API 26; below that the library falls back to
        // startService.
        context.startForegroundService(intent);
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static final int RECEIVER_VISIBLE_TO_INSTANT_APPS = 0x1;
    public static final int RECEIVER_EXPORTED = 0x2;
    public static final int RECEIVER_NOT_EXPORTED = 0x4;

    /** Registers with the export flags where the platform takes them (API 26 and later). */
    public static android.content.Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver,
            android.content.IntentFilter filter, int flags) {
        // The library throws unless exactly one of RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED is
        // set; this stub checks nothing and passes every flag on.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** The executor that runs tasks on the context's main thread. */
    public static java.util.concurrent.Executor getMainExecutor(android.content.Context context) {
        return context.getMainExecutor();
    }
}
