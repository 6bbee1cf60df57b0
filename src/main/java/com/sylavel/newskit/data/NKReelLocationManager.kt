/*
 * Wraps Android's LocationManager and Geocoder so callers can get a location or address either
 * once, by suspending, or as a Flow. Both location paths ask getBestProvider for an enabled
 * provider that fits the criteria property. The one-shot path suspends until the first fix
 * arrives. The Flow path emits the cached last fix and then each update until collection stops.
 * The address methods build on these two by reverse-geocoding each location.
 */
package com.sylavel.newskit.data

import android.annotation.SuppressLint
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

open class NKReelLocationManager(
    val locationManager: LocationManager,
    val geocoder: Geocoder
) : ReelLocationManager {

    /**
     * Only the GPS and network providers are checked, and either one being enabled is enough.
     */
    override val isLocationEnabled: Boolean
        get() {
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || networkEnabled
        }

    /**
     * A new Criteria is built on every read, asking for fine accuracy at low power.
     */
    override val criteria: Criteria get() {
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW
        return criteria
    }

    @SuppressLint("MissingPermission")
    override suspend fun obtainCurrentLocation(): Location {
        return suspendCancellableCoroutine { continuation ->
            val provider = locationManager.getBestProvider(criteria, true)

            // On the first fix the listener unregisters itself and then resumes the suspended
            // caller with that location.
            val locationListener = object : SimpleLocationListener() {
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                    continuation.resume(location)
                }
            }

            // When no enabled provider matches the criteria, the coroutine is cancelled, so the
            // caller gets a CancellationException instead of a Location.
            provider?.let {
                locationManager.requestSingleUpdate(provider, locationListener, null)
            } ?: continuation.cancel()

            // This also removes the listener if the caller is cancelled before any fix arrives.
            continuation.invokeOnCancellation {
                locationManager.removeUpdates(locationListener)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun obtainLocationUpdates(frequencyInMillis: Long): Flow<Location> {
        return callbackFlow {
            val provider = locationManager.getBestProvider(criteria, true)
            // Collectors can get a value at once from the cached fix, unless there is no provider
            // or no cached fix.
            val lastKnownLocation = provider?.let {
                locationManager.getLastKnownLocation(provider)
            }
            lastKnownLocation?.let { location ->
                trySend(location)
            }
            val locationListener = object : SimpleLocationListener() {
                override fun onLocationChanged(location: Location) {
                    trySend(location)
                }
            }
            // A minimum distance of 0f means only the time interval limits updates. With no
            // provider nothing is requested, and the flow stays open without emitting.
            provider?.let {
                locationManager.requestLocationUpdates(
                    provider, frequencyInMillis, 0f,
                    locationListener
                )
            }

            // This keeps the callbackFlow open and unregisters the listener once the collector
            // stops.
            awaitClose {
                locationManager.removeUpdates(locationListener)
            }
        }
    }

    override fun obtainAddressesUpdates(frequencyInMillis: Long): Flow<List<Address>> {
        // A maxResults of 1 means each emitted list holds at most one address, and geocoding runs
        // in the collector's context.
        return obtainLocationUpdates(frequencyInMillis).map { location ->
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
        }
    }

    override suspend fun obtainCurrentAddresses(): List<Address> {
        val location = obtainCurrentLocation()
        return geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        )
    }

    /**
     * The empty callbacks let anonymous subclasses override only onLocationChanged.
     */
    protected open class SimpleLocationListener : LocationListener {

        override fun onLocationChanged(location: Location) {}

        @Deprecated("This callback will never be invoked")
        override fun onStatusChanged(
            provider: String,
            status: Int, extras: Bundle
        ) {
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }
}
