/*
 * Extends the shared sport event model with two extra values, a scorecard summary text and its
 * frame style, and passes every other argument straight to the SportEvent constructor. Equality
 * and hashing combine the base class result with these two fields.
 */
package com.news.metroreel.frame.model

import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.screens.models.styles.Text
import com.sylavel.reel.common.models.event.data.sport.Competitor
import com.sylavel.reel.common.models.event.data.sport.SportEvent
import com.sylavel.reel.common.models.event.data.sport.SportEventData

class MESportEvent(id: Text?,
                   name: Text?,
                   type: String?,
                   startDate: Text?,
                   endDate: Text?,
                   location: Text?,
                   subEvents: List<MESportEvent>?,
                   superEvent: MESportEvent?,
                   sport: Text?,
                   competitors: List<Competitor>?,
                   sportEventData: List<SportEventData>?,
                   val scorecardSummaryStyle: StrokeableRadiusFrameStyle?,
                   val scorecardSummary: Text?) : SportEvent<MESportEvent>(id,
                    name,
                    type,
                    startDate,
                    endDate,
                    location,
                    subEvents,
                    superEvent,
                    sport,
                    competitors,
                    sportEventData) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MESportEvent) return false
        // The base comparison runs first, so two events with the same scorecard values still
        // differ if any field the base class compares differs.
        if (!super.equals(other)) return false

        if (scorecardSummaryStyle != other.scorecardSummaryStyle) return false
        if (scorecardSummary != other.scorecardSummary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0. Using the same 31-multiplier chain as equals keeps equal events
        // hashing alike.
        result = 31 * result + (scorecardSummaryStyle?.hashCode() ?: 0)
        result = 31 * result + (scorecardSummary?.hashCode() ?: 0)
        return result
    }
}
