/*
 * Collects loading flags and shows the activity's progress bar for true, or removes it from the
 * layout with GONE for false.
 */
package com.sylavel.handset

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleMainActivityProgressCollector(
    private val activity: ArticleMainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setProgressVisible(value)
    }

    fun setProgressVisible(visible: Boolean) {
        activity.mProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
