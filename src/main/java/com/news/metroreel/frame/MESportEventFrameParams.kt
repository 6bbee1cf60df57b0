package com.news.metroreel.frame

import com.google.gson.annotations.SerializedName
import com.news.metroreel.frame.model.MESportEvent
import com.news.metroreel.frame.model.Refresh
import com.news.screens.models.base.FrameParams

/**
 * Gson-deserialised params for an event frame. Statistics navigation needs both
 * statisticsTheaterID and a non-empty screenIds; refresh is optional.
 */
data class MESportEventFrameParams(

    /**
     * The event details stored on the MESportEvent object
     * @see[MESportEvent]
     */
    @SerializedName("event") val sportEvent: MESportEvent,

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
