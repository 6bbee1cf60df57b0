package com.news.metroreel.frame

import com.news.metroreel.frame.model.MESportEvent
import com.news.metroreel.frame.model.Refresh
import com.news.screens.models.base.FrameParams

/**
 * Live-score counterpart of the event params; the event field maps to a JSON key of the same name.
 */
data class MESportLiveScoreFrameParams(
    /**
     * The event details stored on the MESportEvent object
     * @see[MESportEvent]
     */
    val event: MESportEvent,

    /**
     * The style to be applied to the frame
     */
    val style: String?,

    /**
     * The identifier of the statistics theater for this event
     */
    val statisticsTheaterID: String?,

    /**
     * The list of screen ids to look up in the statistics theater for this event
     */
    val screenIds: List<String>?,

    /**
     * Data representing how data should be refreshed
     */
    val refresh: Refresh?
) : FrameParams()
