package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

private const val PREFS = "location_permission"
private const val KEY_ASKED = "asked"
private const val REQUEST_CODE = 4101

/**
 * Asks once for the coarse location (local stories and weather) when it isn't granted; a reader
 * who refused is not asked again.
 */
@Composable
fun LocationPermissionHandler(activity: Activity) {
    LaunchedEffect(Unit) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val granted = activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted && !prefs.getBoolean(KEY_ASKED, false)) {
            prefs.edit().putBoolean(KEY_ASKED, true).apply()
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE)
        }
    }
}
