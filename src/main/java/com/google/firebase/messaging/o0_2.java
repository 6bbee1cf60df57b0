/*
 * Keeps two boolean flags in the app's private "com.google.firebase.messaging" preferences:
 * whether proxy notifications were initialized, and the last proxy-retention setting the service
 * accepted. On Android Q and later, g sends the retention setting through GmsRpc only when it
 * differs from the stored one. Only a successful request stores the new value, through e and then
 * h.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.PlatformVersion;

abstract class o0_2 {
  /**
   * Uses the application context so every caller reads the same preferences file, and falls back
   * to the given context when getApplicationContext returns null; mode 0 is MODE_PRIVATE.
   */
  private static SharedPreferences b(Context context) {
    Context ctx = context.getApplicationContext();
    if (ctx == null) {
      ctx = context;
    }
    return ctx.getSharedPreferences("com.google.firebase.messaging", 0);
  }

  static boolean c(Context context) {
    return b(context).getBoolean("proxy_notification_initialized", false);
  }

  static void f(Context context, boolean initialized) {
    SharedPreferences.Editor edit = b(context).edit();
    edit.putBoolean("proxy_notification_initialized", initialized);
    edit.apply();
  }

  static void g(final Context context, GmsRpc client, final boolean enabled) {
    if (PlatformVersion.isAtLeastQ()) {
      final SharedPreferences preferences = b(context);
      if (!d(preferences, enabled)) {
        // The flag is only stored once the request has succeeded.
        client
            .setRetainProxiedNotifications(enabled)
            .addOnSuccessListener(Runnable::run, result -> e(context, enabled, (Void) result));
      }
    }
  }

  /**
   * Returns false when the key was never written, so the first call always sends a request; for
   * example, stored true and enabled false gives false, so the request is sent.
   */
  static boolean d(SharedPreferences sharedPreferences, boolean enabled) {
    return sharedPreferences.contains("proxy_retention")
        && sharedPreferences.getBoolean("proxy_retention", false) == enabled;
  }

  static void h(Context context, boolean enabled) {
    SharedPreferences.Editor edit = b(context).edit();
    edit.putBoolean("proxy_retention", enabled);
    edit.apply();
  }

  private static void e(Context context, boolean enabled, Void unused) {
    h(context, enabled);
  }
}
