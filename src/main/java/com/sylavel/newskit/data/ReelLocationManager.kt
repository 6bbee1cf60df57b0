/*
 * Exposes device location and address lookups as coroutine Flows and suspend functions, and adapts
 * each of them to RxJava 2 through deprecated default members built with rxObservable and
 * rxSingle. An implementation only has to supply the four coroutine methods plus criteria and
 * isLocationEnabled. Update frequency defaults to locationUpdateMillis, which is one minute unless
 * overridden.
 */
package com.sylavel.newskit.data

import android.location.Address
import android.location.Criteria
import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle

interface ReelLocationManager {
    fun obtainLocationUpdates(
        frequencyInMillis: Long = locationUpdateMillis
    ): Flow<Location>

    @Deprecated(
        message = "Since v0.19.25",
        replaceWith = ReplaceWith("rxObservable { obtainLocationUpdates(frequencyInMillis) }", "kotlinx.coroutines.rx2.rxObservable")
    )
    /**
     * Each subscription launches its own collection of the flow and forwards every item with send,
     * so two subscribers start two independent update streams; disposing the Observable cancels
     * that collection.
     */
    fun getLocationUpdates(frequencyInMillis: Long = locationUpdateMillis): Observable<Location> =
        rxObservable { obtainLocationUpdates(frequencyInMillis).collect { send(it) } }

    fun obtainAddressesUpdates(
        frequencyInMillis: Long = locationUpdateMillis
    ): Flow<List<Address>>

    @Deprecated(
        message = "Since v0.19.25",
        replaceWith = ReplaceWith("rxObservable { obtainAddressesUpdates(frequencyInMillis) }", "kotlinx.coroutines.rx2.rxObservable")
    )
    fun getAddressesUpdates(
        frequencyInMillis: Long = locationUpdateMillis
    ): Observable<List<Address>> =
        rxObservable { obtainAddressesUpdates(frequencyInMillis).collect { send(it) } }

    suspend fun obtainCurrentLocation(): Location

    @Deprecated(
        message = "Since v0.19.25",
        replaceWith = ReplaceWith("rxSingle { obtainCurrentLocation() }", "kotlinx.coroutines.rx2.rxSingle")
    )
    /**
     * A new Single is built on every read, and each subscription calls obtainCurrentLocation again
     * rather than reusing an earlier result.
     */
    val currentLocation: Single<Location>
        get() = rxSingle { obtainCurrentLocation() }

    suspend fun obtainCurrentAddresses(): List<Address>

    @Deprecated(
        message = "Since v0.19.25",
        replaceWith = ReplaceWith("rxSingle { obtainCurrentAddresses() }", "kotlinx.coroutines.rx2.rxSingle")
    )
    val currentAddresses: Single<List<Address>>
        get() = rxSingle { obtainCurrentAddresses() }

    /**
     * Default arguments above read this property when called, so an implementation that overrides
     * it changes the default frequency of both update methods.
     */
    val locationUpdateMillis: Long get() = LOCATION_UPDATE_TIME_MILLIS
    val criteria: Criteria

    val isLocationEnabled: Boolean

    companion object {
        /**
         * 60000 milliseconds is one minute.
         */
        const val LOCATION_UPDATE_TIME_MILLIS: Long = 60000
    }
}
