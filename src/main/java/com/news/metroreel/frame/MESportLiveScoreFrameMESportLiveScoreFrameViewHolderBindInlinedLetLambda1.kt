/*
 * Handles a tap on the live score frame's view by opening the sport statistics collection screen
 * through the frame's router, using the holder's context and colour styles.
 */
package com.news.metroreel.frame

import android.view.View

internal class MESportLiveScoreFrameMESportLiveScoreFrameViewHolderBindInlinedLetLambda1(private val screenIds: List<String>,
                                                  private val statisticsTheaterId: String,
                                                  private val holder: MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder,
                                                  private val frame: MESportLiveScoreFrame
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The first id in screenIds is the screen shown first, so the list must hold at least one
        // id or the indexing throws.
        frame.router.goToScreen(
            context = holder.itemView.context,
            screenIds = screenIds,
            colorStyles = holder.colorStyles,
            screenId = screenIds[0],
            theaterId = statisticsTheaterId,
            type = "sportStatisticsCollection"
        )
    }
}
