package listeners

/**
 * A screen that shows or hides its offline state when the device's connection changes.
 */
interface ConnectivityListener {
    fun onNetworkStateChanged(connected: Boolean)
}
