/*
 * Compares the running SDK_INT with API levels 23 (M), 26 (O) and 29 (Q); each check is true on
 * its level and above.
 */
package com.news.screens.util.versions

import android.os.Build

/**
 * The device's own release, from Build.VERSION.SDK_INT.
 */
class VersionCheckerImpl : VersionChecker {

    override fun isMarshmallowOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    override fun isOreoOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    override fun isQOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
