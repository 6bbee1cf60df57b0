package com.sylavel.reel.common.models.event.data.sport

import com.news.screens.models.Image
import com.news.screens.models.styles.Text

/**
 * A competitor who is one player (missing from the tree; written from its callers, the player stats details frame
 * and its params, which read a Competitor's fields of it).
 */
class Athlete(
    id: Text?,
    name: Text?,
    shortName: Text?,
    code: Text?,
    logoUrlSmall: Image?,
    details: List<Text>?,
    stats: List<Text>?
) : Competitor(id, name, shortName, code, logoUrlSmall, details, stats)
