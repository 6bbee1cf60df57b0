/*
 * Rounds a Float by formatting it with a dot separator and parsing it back, so 3.14159f becomes
 * 3.14.
 */
package com.sylavel.newskit.util.extensions

import java.util.Locale

fun Float.round(decimals: Int = 2): Float = "%.${decimals}f".format(Locale.ROOT, this).toFloat()
