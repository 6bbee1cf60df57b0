/*
 * Maps a team carousel entry from JSON: a team route, its linked routes and a position that
 * defaults to 0.
 */
package com.sylavel.handset.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TeamsCarousalConfig(
    @SerializedName("team_route") val teamRoute: String? = null,
    @SerializedName("linked_routes") val linkedRoutes : List<String>? = null,
    @SerializedName("position") val position : Int = 0
)
