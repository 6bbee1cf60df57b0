// Stand-in for QuickPermissions-Kotlin (not served): runs the callback when the context already
// holds every permission; it shows no request dialog, so otherwise the options' denied method is
// told which permissions are missing and the callback does not run.
@file:JvmName("PermissionsManager")

package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.pm.PackageManager
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions

fun <T> Context.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> T
): T? {
    val missing = permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return callback()
    options.permissionsDeniedMethod?.invoke(missing.toTypedArray())
    return null
}
