/*
 * Handles a tap on the locate button by fetching weather for the device's current coordinates and
 * showing it in the activity's list. The checks run in a fixed order. If location services are
 * off, a dialog points to the system settings. If fine-location permission is missing, it is
 * requested and the click is replayed. Otherwise the location is read in a coroutine and a weather
 * lookup is subscribed, with the subscription kept in the activity's locateDisposables, which this
 * listener shares with the activity.
 */
package com.news.metroreel.ui.weather

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.news.metroreel.R
import com.news.screens.util.extensions.checkSelfPermissionGranted
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

internal class MESetLocationActivityInitLocateBtnClosure(private val activity: MESetLocationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Location services are checked before permission, since a granted permission gives
        // nothing while they are switched off.
        if (activity.meSetLocationInjection.locationManager.isLocationEnabled) {
            if (activity.checkSelfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Launching in lifecycleScope ties the location read to the activity's lifecycle,
                // so it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch {
                    val location = activity.meSetLocationInjection.locationManager.obtainCurrentLocation()
                    // The lookup runs on the io scheduler and its result is delivered on the main
                    // thread, because the adapter may only be touched there. The activity cancels
                    // it on the next keystroke and at destroy.
                    activity.locateDisposables.add(activity.meSetLocationInjection.weatherRepo
                            .getWeatherByCoords(location.latitude,
                                    location.longitude)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toObservable()
                            .subscribe(
                                    {
                                        // Each result replaces the adapter's whole list. It is
                                        // converted by the same activity mapper that the search
                                        // path uses.
                                        activity.adapter.submitList(
                                                activity.countriesToLocationAdapterItems(it))
                                    },
                                    MESetLocationActivityInitLocateBtnClosure1x1x1x2
                            ))
                }
            } else {
                // Click again once the permission has been granted
                activity.runWithPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    options = QuickPermissionsOptions()
                ) {
                    // Replaying the click re-enters onClick, so location services and permission
                    // are both checked again before any lookup starts.
                    v!!.performClick()
                }
            }
        } else {
            // The dialog cannot be dismissed by tapping outside. Yes opens the system location
            // settings and no just closes it, with no retry either way.
            AlertDialog.Builder(activity)
                    .setMessage(R.string.gps_enable_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .setNegativeButton(android.R.string.no) { dialog, _ ->
                        dialog.cancel()
                    }.show()
        }
    }
}
