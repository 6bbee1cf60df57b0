// Stand-in for makunatlib's PermissionChecker (a small Android helper library, not served):
// whether the app may store downloaded issues (external storage, or scoped storage on Android 10+).
package com.marckregio.makunatlib.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionChecker {
    private final Context context;

    private PermissionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PermissionChecker getInstance(Context context) {
        return new PermissionChecker(context);
    }

    public boolean hasPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
