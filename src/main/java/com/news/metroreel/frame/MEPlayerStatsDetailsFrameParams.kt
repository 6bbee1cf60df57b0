/*
 * Holds settings for a player stats details frame: a style name, the athlete shown, a bubble style
 * for the competitor id, a scroll sync event id and how many items are visible.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.screens.models.base.FrameParams
import com.sylavel.reel.common.models.event.data.sport.Athlete

data class MEPlayerStatsDetailsFrameParams(
    val style: String?,
    val competitor: Athlete?,
    val competitorIdBubble: StrokeableRadiusFrameStyle?,
    val scrollSyncEventID: String?,
    val numberOfVisibleItems: Int? = numberOfVisibleItemsDefault
) : FrameParams(){
    companion object {
        /**
         * Applied only when numberOfVisibleItems is omitted; because the field is nullable, an
         * explicit null still replaces it.
         */
        const val numberOfVisibleItemsDefault = 5
    }
}
