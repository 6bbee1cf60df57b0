/*
 * Serializable model of an event with an id, name, type, optional dates and location, sub-events,
 * and a parent of a caller-chosen type, compared by value.
 */
package com.sylavel.reel.common.models.event

import com.news.screens.models.styles.Text
import com.sylavel.reel.common.models.thing.Thing
import java.io.Serializable

open class Event<SubEvent, SuperEvent>(
        override val id: Text?,
        override val name: Text?,
        val type: String?,
        val startDate: Text?,
        val endDate: Text?,
        val location: Text?,
        open val subEvents: List<SubEvent>?,
        val superEvent: SuperEvent
) : Thing, Serializable {

    /**
     * Equality ignores the type parameters: any two Events whose eight fields all match are equal,
     * and the sub-event lists are compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event<*, *>) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (location != other.location) return false
        if (subEvents != other.subEvents) return false
        return superEvent == other.superEvent
    }

    override fun hashCode(): Int {
        // Combines the same eight fields as equals with the usual 31 multiplier, with each null
        // counting as 0, so equal events get equal hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (subEvents?.hashCode() ?: 0)
        result = 31 * result + (superEvent?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val gsonTypeAdapterFieldName = "type"
    }
}
