package com.sylavel.api.sports.v2.models

import com.sylavel.api.sports.v2.models.common.Round
import com.sylavel.api.sports.v2.models.common.Team
import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field defaults to null, so any value may be absent from the response.
 */
data class CurrentSeason(
    @c_2("current_round")
    val currentRound: Round? = null,

    @c_2("current_round_number")
    val currentRoundNumber: Int? = null,

    val id: Int? = null,

    val name: String? = null,

    val rounds: List<Round?>? = null,

    val teams: List<Team?>? = null,

    @c_2("total_rounds")
    val totalRounds: Int? = null,

    val year: Int? = null
)
