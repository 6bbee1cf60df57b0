/*
 * Immutable snapshot of one season, decoded by Gson from JSON. Snake_case keys map onto fields
 * through SerializedName, and the other keys match field names directly. Every field is a nullable
 * boxed type, so an absent key leaves null. It nests Round objects for the current round and the
 * round list, plus Team objects, and is itself reached through Season. Equality, hashing and the
 * text form cover all eight fields in declaration order.
 */
package com.sylavel.api.sports.v2.models;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.api.sports.v2.models.common.Team;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentSeason {
    @SerializedName("current_round")
    private final Round currentRound;

    @SerializedName("current_round_number")
    private final Integer currentRoundNumber;

    private final Integer id;

    private final String name;

    private final List<Round> rounds;

    private final List<Team> teams;

    @SerializedName("total_rounds")
    private final Integer totalRounds;

    private final Integer year;

    /**
     * Sets every field to null, giving Gson a no-argument constructor to create the instance
     * through before it fills fields from JSON.
     */
    public CurrentSeason() {
        this(null, null, null, null, null, null, null, null);
    }

    public CurrentSeason(final Round currentRound, final Integer currentRoundNumber, final Integer id,
                         final String name, final List<Round> rounds, final List<Team> teams,
                         final Integer totalRounds, final Integer year) {
        this.currentRound = currentRound;
        this.currentRoundNumber = currentRoundNumber;
        this.id = id;
        this.name = name;
        this.rounds = rounds;
        this.teams = teams;
        this.totalRounds = totalRounds;
        this.year = year;
    }

    /**
     * Only three fields have getters; the rest are reachable only through equals, hashCode and
     * toString.
     */
    public Round getCurrentRound() {
        return currentRound;
    }

    public Integer getId() {
        return id;
    }

    public List<Round> getRounds() {
        return rounds;
    }

    /**
     * Compares field by field with null-safe equality, so two nulls match; the lists compare
     * element by element, which relies on Round and Team equality.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentSeason)) {
            return false;
        }
        final CurrentSeason otherCurrentSeason = (CurrentSeason) other;
        if (!(Intrinsics.areEqual(currentRound, otherCurrentSeason.currentRound))) {
            return false;
        }
        if (!(Intrinsics.areEqual(currentRoundNumber, otherCurrentSeason.currentRoundNumber))) {
            return false;
        }
        if (!(Intrinsics.areEqual(id, otherCurrentSeason.id))) {
            return false;
        }
        if (!(Intrinsics.areEqual(name, otherCurrentSeason.name))) {
            return false;
        }
        if (!(Intrinsics.areEqual(rounds, otherCurrentSeason.rounds))) {
            return false;
        }
        if (!(Intrinsics.areEqual(teams, otherCurrentSeason.teams))) {
            return false;
        }
        if (!(Intrinsics.areEqual(totalRounds, otherCurrentSeason.totalRounds))) {
            return false;
        }
        if (!(Intrinsics.areEqual(year, otherCurrentSeason.year))) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in the same order equals checks them, multiplying by 31 and counting null
     * as 0, with int overflow wrapping. Example: with only year set to 1, every earlier term is 0
     * and the result is 31*0+1 = 1.
     */
    @Override
    public int hashCode() {
        int hashCode = currentRound == null ? 0 : currentRound.hashCode();
        hashCode = 31 * hashCode + (currentRoundNumber == null ? 0 : currentRoundNumber.hashCode());
        hashCode = 31 * hashCode + (id == null ? 0 : id.hashCode());
        hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
        hashCode = 31 * hashCode + (rounds == null ? 0 : rounds.hashCode());
        hashCode = 31 * hashCode + (teams == null ? 0 : teams.hashCode());
        hashCode = 31 * hashCode + (totalRounds == null ? 0 : totalRounds.hashCode());
        hashCode = 31 * hashCode + (year == null ? 0 : year.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "CurrentSeason(currentRound=" + currentRound + ", currentRoundNumber=" + currentRoundNumber + ", id=" + id + ", name=" + name + ", rounds=" + rounds + ", teams=" + teams + ", totalRounds=" + totalRounds + ", year=" + year + ")";
    }
}
