/*
 * Holds a snapshot of network state as plain values. The secondary constructor copies each field
 * from an Android NetworkInfo, and the defaults describe an unavailable, unconnected network with
 * type and subtype 0.
 */
package com.news.screens.repository.offline

import android.net.NetworkInfo

open class NetworkData(
    val isAvailable: Boolean = false,
    val isConnected: Boolean = false,
    val isFailover: Boolean = false,
    val isRoaming: Boolean = false,
    val networkType: Int = 0,
    val networkSubtype: Int = 0
) {
    /**
     * A null info gives the same values as the no-argument constructor: every flag false and both
     * type codes 0.
     */
    constructor(info: NetworkInfo?) : this(
        isAvailable = info?.isAvailable ?: false,
        isConnected = info?.isConnected ?: false,
        isFailover = info?.isFailover ?: false,
        isRoaming = info?.isRoaming ?: false,
        networkType = info?.type ?: 0,
        networkSubtype = info?.subtype ?: 0
    )
}
