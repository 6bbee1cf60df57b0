/*
 * Wraps RxPermissions to request Android runtime permissions reactively, building a new
 * RxPermissions for the given activity on each call. The three-argument ensure gates a caller's
 * observable behind one permission. When granted, it passes on that observable's items; when
 * denied, it becomes an error whose type depends on the rationale check. isGranted checks the
 * current state synchronously without prompting.
 */
package com.sylavel.newskit.data

import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

@Deprecated(message = "Since v0.19.25",
    replaceWith = ReplaceWith(
        "Context.runWithPermissions from [quickPermissions](https://github.com/QuickPermissions/QuickPermissions-Kotlin)"
    ))
open class NKPermissionsManager {
    fun requestPermissions(activity: FragmentActivity, vararg permissions: String): Observable<Boolean> =
        RxPermissions(activity)
            .request(*permissions)

    /**
     * A denial where a rationale can be shown gives a SecurityException, and any other denial
     * gives a PermissionDialogHiddenException, so callers can tell the two cases apart.
     */
    fun <T> ensure(
        activity: FragmentActivity,
        observable: Observable<T>,
        permission: String
    ): Observable<T> {
        val rxPermissions = RxPermissions(activity)
        // The single item only triggers one permission request, and its value is ignored.
        return Observable.just(1)
            .compose(rxPermissions.ensure(permission))
            .flatMap { granted ->
                if (granted) {
                    observable
                } else {
                    rxPermissions.shouldShowRequestPermissionRationale(activity, permission)
                        .flatMap { showRationale ->
                            if (showRationale) {
                                Observable.error<T>(
                                    SecurityException("Requested permission $permission denied")
                                )
                            } else {
                                Observable.error<T>(PermissionDialogHiddenException())
                            }
                        }
                }
            }
    }

    /**
     * Returns the RxPermissions transformer unchanged; each upstream item of type T triggers a
     * request that emits whether it was granted.
     */
    fun <T> ensure(activity: FragmentActivity, permission: String): ObservableTransformer<T, Boolean> {
        val rxPermissions = RxPermissions(activity)
        return rxPermissions.ensure(permission)
    }

    @Deprecated(message = "Since v0.19.25",
        replaceWith = ReplaceWith("Context.checkSelfPermissionGranted extension"))
    fun isGranted(activity: FragmentActivity, permission: String): Boolean
            = ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
