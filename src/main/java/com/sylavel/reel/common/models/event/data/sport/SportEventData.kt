/*
 * Holds one entry of score, type and team keyed by a competitorId string; without equals, it
 * compares by reference.
 */
package com.sylavel.reel.common.models.event.data.sport

import com.news.screens.models.styles.Text
import com.sylavel.reel.common.models.thing.Thing

open class SportEventData(
    override val id: Text?,
    override val name: Text?,
    val score: Text?,
    val type: String?,
    val team: Text?,
    val competitorId: String?
) : Thing
