/*
 * Tracks connectivity as a stream of NetworkData. A BehaviorSubject, seeded on first use with the
 * current active network, is updated from connectivity broadcasts in onReceive, so each subscriber
 * to networkEvents or networkEventsFlow first gets the latest state and then every later change.
 */
package com.news.screens.repository.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.news.screens.repository.offline.NetworkData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

open class NetworkReceiver(val ctx: Context) : BroadcastReceiver() {

    protected val connectivityManager by lazy {
        ctx.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    }

    /**
     * Lazy, so the seed value reads the active network only when events are first requested or a
     * broadcast first arrives.
     */
    protected val networkDataSubject by lazy { BehaviorSubject.createDefault(latestNetworkData) }

    val latestNetworkData: NetworkData
        get() = NetworkData(connectivityManager.activeNetworkInfo)

    open fun networkEvents(): Observable<NetworkData> = networkDataSubject

    open val networkEventsFlow: Flow<NetworkData>
        get() = networkDataSubject.asFlow()

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions, and intents without extras, are ignored.
        val action = intent.action.takeIf { it == ConnectivityManager.CONNECTIVITY_ACTION }
        if (action != null) {
            val extras = intent.extras
            if (extras != null) {
                val networkInfo = extras.getParcelable<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                Timber.d("Network state changed. networkInfo = $networkInfo")
                networkDataSubject.onNext(NetworkData(networkInfo))
            }
        }
    }
}
