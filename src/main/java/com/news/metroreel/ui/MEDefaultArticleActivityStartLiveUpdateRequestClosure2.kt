/*
 * Handles a loaded live-update theater by reading the update count from its first screen's article
 * metadata. When that count is positive, it shows the activity's new-updates flag with the count.
 * It then calls startLiveUpdateRequest with the interval and ids it was built with.
 */
package com.news.metroreel.ui

import android.view.View
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.news.screens.models.base.Theater
import io.reactivex.functions.Consumer

internal class MEDefaultArticleActivityStartLiveUpdateRequestClosure2<T>(private val activity: MEDefaultArticleActivity,
                                            private val interval: Long,
                                            private val theaterId: String?,
                                            private val screenId: String?):
        Consumer<Theater<*, *>> {

    override fun accept(theater: Theater<*, *>) {
        // A null or empty screen list, metadata of another type or a null count ends here, and
        // startLiveUpdateRequest is not called; a count of zero skips only the flag.
        theater.screens?.takeIf { it.isNotEmpty() }?.let {
            val numberOfUpdatesTmp = (it[0].metadata as? MEArticleScreenMetadata)?.numberOfUpdates
            numberOfUpdatesTmp?.let { numberOfUpdates ->

                if (numberOfUpdates > 0) {
                    val textView: TextView = activity.updatesFlagView.findViewById(R.id.new_updates_text)
                    // For example, a count of 3 is formatted into the new_updates_flag string
                    // resource.
                    val formatedText = String.format(activity.resources.getString(R.string.new_updates_flag), numberOfUpdates)
                    textView.text = formatedText
                    activity.updatesFlagView.visibility = View.VISIBLE
                    activity.updatesFlagView.setOnClickListener(MEDefaultArticleActivityStartLiveUpdateRequestSpecialInlinedLetLambda2x2(this))
                }
                activity.startLiveUpdateRequest(interval, theaterId, screenId)
            }
        }
    }

}
