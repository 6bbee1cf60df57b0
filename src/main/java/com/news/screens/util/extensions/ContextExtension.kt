/*
 * Small Context helpers: orientation checks, dp-to-pixel conversion, permission checks, and
 * finding the Activity behind wrapped contexts.
 */
@file:JvmName("ContextExtension")

package com.news.screens.util.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.TypedValue
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

val Context.orientation: Int
    get() = resources.configuration.orientation
val Context.isInPortraitOrientation: Boolean
    get() = orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.dpToPx(dp: Int) = dpToPx(dp.toFloat())
fun Context.dpToPx(dp: Double) = dpToPx(dp.toFloat())
/**
 * Converts using the display density and rounds to the nearest pixel; the Int and Double overloads
 * pass through here.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

fun Context.checkSelfPermissionGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(
        this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Unwraps ContextWrapper layers until it reaches an Activity; returns null once a context is
 * neither an Activity nor a wrapper.
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        if (context is ContextWrapper) {
            context = context.baseContext
            continue
        }
        return null
    }
    return context
}
