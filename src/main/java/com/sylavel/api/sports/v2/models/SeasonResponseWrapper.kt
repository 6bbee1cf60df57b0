/*
 * Result of a season fetch: Success keeps the requested sport and series next to a possibly null
 * Season, and Error carries no detail.
 */
package com.sylavel.api.sports.v2.models

import com.sylavel.api.sports.v2.models.common.Season

sealed class SeasonResponseWrapper {

    data class Success(val sportsType: String, val series: Int, val season: Season?) :
        SeasonResponseWrapper()

    data object Error : SeasonResponseWrapper()
}
