/*
 * Turns device and user state into short text labels and flags: local time and weekday, user and
 * login status, screen orientation, online state, and network reachability. The functions share no
 * state and can be called in any order. isConnectedToNetwork looks up the ConnectivityManager and
 * leaves the transport check to the private helper, and emptyToNull folds an empty map into the
 * absent case.
 */
package app.analytics

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mapping.MapConvertible as MapHolder

/**
 * Returns false when there is no active network or no capabilities for it, and only Wi-Fi or
 * cellular transport counts, so a network with only another transport, such as Ethernet, reports
 * false.
 */
private fun hasActiveTransport(cm: ConnectivityManager): Boolean {
    val network = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(network) ?: return false
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

fun getTimeAndDayLabel(): String {
    val calendar  = Calendar.getInstance()
    val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    val dayFormat  = SimpleDateFormat("EEEE",   Locale.getDefault())
    // Yields for example "9:05 PM|Tuesday", with the AM/PM marker and weekday name in the default
    // locale.
    return "${timeFormat.format(calendar.time)}|${dayFormat.format(calendar.time)}"
}

fun getCurrentTime(): Long = System.currentTimeMillis()

/**
 * Subscription only counts for a signed-in user, so (false, true) gives "anonymous".
 */
fun getUserStatus(isSignedIn: Boolean, isSubscribed: Boolean): String = when {
    isSignedIn && isSubscribed -> "subscriber"
    isSignedIn                 -> "registered"
    else                       -> "anonymous"
}

fun Context.getOrientation(): String {
    // Any orientation other than portrait, including undefined, is reported as "landscape".
    return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        "portrait"
    else
        "landscape"
}

fun Context.isConnectedToNetwork(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return hasActiveTransport(cm)
}

fun getLoginStatus(isLoggedIn: Boolean) = if (isLoggedIn) "logged in" else "not logged in"

fun getOnlineStatus(isOnline: Boolean) = if (isOnline) "online" else "offline"

/**
 * Fails when toMap() returns null; an empty map becomes null so callers see one absent case.
 */
fun MapHolder.emptyToNull(): Map<*, *>? =
    toMap()!!.takeIf { it.isNotEmpty() }
