/*
 * Declares Gson-bound data classes for an Olympics feed. The root OlympicData combines a medal
 * table, a sport list and an event schedule that groups events under string keys. Each property is
 * filled from the JSON key named in its SerializedName annotation, so the Kotlin property names
 * can differ from the feed's keys.
 */
package com.sylavel.handset.fragment

import com.google.gson.annotations.SerializedName

class Olympic {
    data class OlympicData(
        @SerializedName("medal_tally")
        val medalTally: MedalTally,
        @SerializedName("sport_list")
        val sportList: List<Sport>,
        @SerializedName("event_schedule")
        val eventSchedule: Map<String, List<Event>>
    )

    data class MedalTally(
        @SerializedName("MedalTableNOC")
        val medalTableNOC: List<Stats>
    )

    /**
     * The rank property is read from the n_RankGold key as it stands and is not computed here from
     * the medal counts.
     */
    data class Stats(
        @SerializedName("c_NOC")
        val country: String,
        @SerializedName("c_NOCShort")
        val countryCode: String,
        @SerializedName("n_Gold")
        val gold: Int,
        @SerializedName("n_Silver")
        val silver: Int,
        @SerializedName("n_Bronze")
        val bronze: Int,
        @SerializedName("n_RankGold")
        val rank: Int,
        @SerializedName("n_Total")
        val total: Int
    )

    data class Event(
        @SerializedName("GenderEvent")
        val genderEvent: String,
        @SerializedName("DisplayTime")
        val displayTime: String
    )

    data class Sport(
        @SerializedName("n_SportID")
        val sportID: Int,
        @SerializedName("c_Sport")
        val sportName: String
    )
}
