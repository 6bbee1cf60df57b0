/*
 * Keeps one shared connectivity flag and at most one registered default-network callback;
 * updateListener registers it when listening starts and removes it when listening stops.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device is online, followed while a screen listens (MainActivityV2 listens while resumed).
 */
object NetworkStateHelper {
    /**
     * Starts as online, so readers see true before any callback is registered.
     */
    private val _isConnected = MutableStateFlow(true)
    val isConnected: StateFlow<Boolean> = _isConnected

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun updateListener(context: Context, isListening: Boolean) {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return
        val registered = callback
        // A repeat call to start listening is ignored while a callback is registered.
        if (isListening && registered == null) {
            _isConnected.value = connectivityManager.activeNetwork != null
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    _isConnected.value = true
                }

                override fun onLost(network: Network) {
                    // Losing one network rechecks the active network, so another still-connected
                    // network keeps the flag true.
                    _isConnected.value = connectivityManager.activeNetwork != null
                }
            }
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            callback = networkCallback
        } else if (!isListening && registered != null) {
            // Clearing the field lets a later start register afresh.
            connectivityManager.unregisterNetworkCallback(registered)
            callback = null
        }
    }
}
