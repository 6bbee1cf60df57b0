package app.location

import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the platform LocationManager and Geocoder; both services are obtained once, when the
 * instance is built.
 */
open class LocationFinder(private val context: Context) {
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())

    // Create a basic criteria for finding the best location provider
    fun createCriteria(): Criteria {
        val criteria = Criteria()

        // Set accuracy to fine
        criteria.accuracy = Criteria.ACCURACY_FINE

        // Set power requirement to low
        criteria.powerRequirement = Criteria.POWER_LOW

        // Altitude and bearing are not required
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false

        // Cost is allowed
        criteria.isCostAllowed = true

        return criteria
    }

    fun getLocationManager(): LocationManager {
        return locationManager
    }

    fun isLocationEnabled(): Boolean {
        val isGpsEnabled = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // True when either the GPS or the network provider is on; passive and other providers are
        // not checked.
        return isGpsEnabled || isNetworkEnabled
    }


    @Suppress("DEPRECATION")
    suspend fun getCurrentLocation(): Location = suspendCancellableCoroutine { continuation ->

        // Get the best location provider based on the criteria
        val provider = getLocationManager().getBestProvider(createCriteria(), true)

        // Define the LocationListener to handle the location update once
        val locationListener = object : BaseLocationListener() {
            override fun onLocationChanged(location: Location) {
                // Stop location updates after receiving the location
                getLocationManager().removeUpdates(this)
                // Removal happens before resuming, so no later update reaches a continuation that
                // has already resumed.
                continuation.resume(location)
            }

        }

        // Request location update from the best provider
        if (provider != null) {
            // The null looper delivers the single update on the calling thread's looper.
            getLocationManager().requestSingleUpdate(provider, locationListener, null)
        } else {
            continuation.cancel()
        }

        // Handle the cancellation of the coroutine
        continuation.invokeOnCancellation {
            // Cancellation removes the listener so the location manager no longer holds it or this
            // coroutine.
            getLocationManager().removeUpdates(locationListener)
        }
    }


    /**
     * Gives empty bodies to the provider and status callbacks, so a subclass overrides only
     * onLocationChanged.
     */
    protected abstract class BaseLocationListener : LocationListener {
        override fun onProviderDisabled(provider: String) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }
}
