/*
 * Holds one sport competitor's id, names, code, small logo and lists of detail and stat texts,
 * with value equality over all seven fields. The equals and hashCode pair use the same fields in
 * the same order, so equal competitors share a hash.
 */
package com.sylavel.reel.common.models.event.data.sport

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.reel.common.models.thing.Thing

open class Competitor(
    override val id: Text?,
    override val name: Text?,
    val shortName: Text?,
    val code: Text?,
    val logoUrlSmall: Image?,
    val details: List<Text>?,
    val stats: List<Text>?
) : Thing {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check lets subclass instances equal a plain Competitor with the same fields.
        if (other !is Competitor) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false
        if (code != other.code) return false
        if (logoUrlSmall != other.logoUrlSmall) return false
        if (details != other.details) return false
        if (stats != other.stats) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies by 31 before adding; for example, id
        // hash 1 then name hash 2 gives 33.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (logoUrlSmall?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (stats?.hashCode() ?: 0)
        return result
    }
}
