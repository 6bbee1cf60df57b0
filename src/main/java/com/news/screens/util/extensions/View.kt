/*
 * Shares one RecycledViewPool per activity window by storing it as a tag on the root view.
 */
package com.news.screens.util.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.news.screens.R
import timber.log.Timber

fun View.getSharedViewPool(): RecycledViewPool? {
    val activity = context.getActivity()
    if (activity == null) {
        Timber.e("unable to get activity from context. skipping usage of shared view holder")
        return null
    }

    val rootView = activity.findViewById<View>(android.R.id.content).rootView
    // Creates and stores a pool on the first call; later calls from any view in the same window
    // reuse it.
    return rootView.getTag(R.id.recycled_view_pool).let {
        if (it !is RecycledViewPool) {
            val recycledViewPool = RecycledViewPool()
            rootView.setTag(R.id.recycled_view_pool, recycledViewPool)
            recycledViewPool
        } else {
            it
        }
    }
}
