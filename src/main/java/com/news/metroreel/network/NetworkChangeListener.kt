package com.news.metroreel.network

/**
 * A screen that shows the connection state (the home screens' offline snackbar).
 */
interface NetworkChangeListener {
    fun onNetworkChanged(connected: Boolean)
}
