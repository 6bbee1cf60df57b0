/*
 * Handles a tap on the sport event frame's view by opening the sport statistics collection screen
 * through the frame's router, passing the holder's context and colour styles.
 */
package com.news.metroreel.frame

import android.view.View

internal class MESportEventFrameMESportEventFrameViewHolderBindInlinedLetLambda1(private val screenIds: List<String>,
                                              private val statisticsTheaterId: String,
                                              private val holder: MESportEventFrame.MESportEventFrameViewHolder,
                                              private val frame: MESportEventFrame
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The first entry of screenIds is the screen that opens first, so the list must not be
        // empty or the indexing throws.
        frame.router.goToScreen(
            context = holder.itemView.context,
            screenIds = screenIds,
            colorStyles = holder.colorStyles,
            screenId = screenIds[0],
            theaterId = statisticsTheaterId,
            type = "sportStatisticsCollection")
    }
}
