// Stand-in for QuickPermissions-Kotlin (com.github.quickpermissions, not served by the registries
// here): the options of a permission request - what to do when a permission is denied.
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsOptions(
    var handleRationale: Boolean = true,
    var rationaleMessage: String = "",
    var handlePermanentlyDenied: Boolean = true,
    var permanentlyDeniedMessage: String = "",
    var permissionsDeniedMethod: ((Array<out String>) -> Unit)? = null
)
