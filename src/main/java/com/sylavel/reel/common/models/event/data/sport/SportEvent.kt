/*
 * Extends the generic Event with a sport, its competitors and event data entries, with sub-events
 * and the super-event typed by the same parameter. Equality first needs Event's own equals to
 * hold, then compares the three sport fields. hashCode folds those fields onto Event's hash with
 * the same 31-multiplier scheme Competitor uses.
 */
package com.sylavel.reel.common.models.event.data.sport

import com.news.screens.models.styles.Text
import com.sylavel.reel.common.models.event.Event

open class SportEvent<SportEventType>(
    id: Text?,
    name: Text?,
    type: String?,
    startDate: Text?,
    endDate: Text?,
    location: Text?,
    subEvents: List<SportEventType>?,
    superEvent: SportEventType?,
    val sport: Text?,
    val competitors: List<Competitor>?,
    val sportEventData: List<SportEventData>?
) : Event<SportEventType, SportEventType?>(
    id, name, type, startDate,
    endDate, location, subEvents, superEvent
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection ignores the type argument, so events with different parameters can
        // still compare equal.
        if (other !is SportEvent<*>) return false
        if (!super.equals(other)) return false

        if (sport != other.sport) return false
        if (competitors != other.competitors) return false
        // SportEventData has no equals override, so these entries match only by reference.
        if (sportEventData != other.sportEventData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (sport?.hashCode() ?: 0)
        result = 31 * result + (competitors?.hashCode() ?: 0)
        result = 31 * result + (sportEventData?.hashCode() ?: 0)
        return result
    }
}
