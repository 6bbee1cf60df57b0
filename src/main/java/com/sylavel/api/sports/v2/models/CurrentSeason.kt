/*
 * Gson model of a season snapshot holding the current round, the round and team lists, and totals.
 */
package com.sylavel.api.sports.v2.models

import com.sylavel.api.sports.v2.models.common.Round
import com.sylavel.api.sports.v2.models.common.Team
import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null, and
 * SerializedName maps the snake_case keys.
 */
data class CurrentSeason(
    @SerializedName("current_round")
    val currentRound: Round? = null,

    @SerializedName("current_round_number")
    val currentRoundNumber: Int? = null,

    val id: Int? = null,

    val name: String? = null,

    val rounds: List<Round?>? = null,

    val teams: List<Team?>? = null,

    @SerializedName("total_rounds")
    val totalRounds: Int? = null,

    val year: Int? = null
)
