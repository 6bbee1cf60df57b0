/*
 * On each layout pass, checks whether the scorecard summary text overlaps the event data list;
 * once it does, the summary is re-anchored directly below the list.
 */
package com.news.metroreel.frame

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class MESportEventFrameMESportEventFrameViewHolderEventDataViewGlobalLayoutListenerClosure internal constructor(private val holder: MESportEventFrame.MESportEventFrameViewHolder) :
        ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val recyclerView = holder.eventDataRecyclerView
        val textView = holder.eventScorecardSummaryTextView

        // Once the summary overlaps the event data, pin it below the list and stop listening
        if (holder.checkViewOverlap(recyclerView, textView)) {
            // The listener is removed first so that the constraint change below does not trigger
            // this check again.
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = recyclerView.id
            // A bias of zero pins the summary to the top of its constrained space, right under the
            // list.
            layoutParams.verticalBias = 0f

            // Posting the request means the new constraints are applied after the current layout
            // pass ends.
            textView.post { holder.eventScorecardSummaryTextView.requestLayout() }
        }
    }
}
