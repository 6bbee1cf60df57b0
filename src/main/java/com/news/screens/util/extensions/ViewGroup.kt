/*
 * Builds layout params of a reified type via reflection, and casts a view parent.
 */
package com.news.screens.util.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import timber.log.Timber

inline fun <reified T: ViewGroup.LayoutParams> ViewGroup.getNewLayoutParams(
        view: View,
        crossinline block: (params: T) -> Unit
): T {
    // Picks the first one-argument constructor and passes it the current params; without one, the
    // view's existing params are cast and changed in place.
    val constructor = T::class
            .constructors
            .firstOrNull { it.parameters.size == 1 }
    var params = constructor?.call(view.layoutParams)
    if (params == null) {
        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
        params = view.layoutParams as T
    }
    block(params)
    return params
}

inline fun <reified T: ViewGroup> ViewParent.asViewGroup(): T = this as T
