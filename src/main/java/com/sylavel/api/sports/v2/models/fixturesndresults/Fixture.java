/*
 * Fixture is an immutable model of one sports fixture as Gson reads it from JSON: each field
 * carries its JSON key, and nested objects are parsed into Round, Season, Series, MatchCentreUrl
 * and Team. It has three constructors: the no-argument one delegates to the mask constructor with
 * every bit set, and the mask constructor nulls the chosen arguments before delegating to the full
 * positional one. The getters expose a subset of the fields and may return null. equals, hashCode
 * and toString walk the fields in one fixed order so that instances work as map keys and log
 * readably.
 */
package com.sylavel.api.sports.v2.models.fixturesndresults;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.api.sports.v2.models.common.Season;
import com.sylavel.api.sports.v2.models.common.Team;

import com.sylavel.api.sports.model.Venue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Fixture {
    /**
     * The Java name is not the JSON key, so renaming a field leaves parsing unchanged, while
     * editing the annotation string changes which key fills it; for example "islive_end_date"
     * fills isLiveEndDate and "team_A" fills teamA.
     */
    @SerializedName("capture_type")
    private final String captureType;
    @SerializedName("fixture_id")
    private final Integer fixtureId;
    @SerializedName("is_clock_running")
    private final Boolean isClockRunning;
    @SerializedName("is_final")
    private final Boolean isFinal;
    @SerializedName("is_grand_final")
    private final Boolean isGrandFinal;
    @SerializedName("is_live")
    private final Boolean isLive;
    @SerializedName("is_match_running")
    private final Boolean isMatchRunning;
    @SerializedName("is_night_match")
    private final Boolean isNightMatch;
    /**
     * Typed as Object, this field keeps whatever value Gson builds for it, so equality and hashing
     * depend on that runtime type's own equals and hashCode.
     */
    @SerializedName("islive_end_date")
    private final Object isLiveEndDate;
    @SerializedName("match_centre_url")
    private final MatchCentreUrl matchCentreUrl;
    @SerializedName("match_end_date")
    private final String matchEndDate;
    @SerializedName("match_id")
    private final String matchId;
    @SerializedName("match_number")
    private final Integer matchNumber;
    @SerializedName("match_sorting_date")
    private final String matchSortingDate;
    @SerializedName("match_start_date")
    private final String matchStartDate;
    @SerializedName("match_status")
    private final String matchStatus;
    @SerializedName("match_status_normalised")
    private final String matchStatusNormalised;
    @SerializedName("match_time")
    private final String matchTime;
    @SerializedName("period")
    private final Integer period;
    @SerializedName("pool")
    private final String pool;
    @SerializedName("round")
    private final Round round;
    @SerializedName("season")
    private final Season season;
    @SerializedName("series")
    private final Series series;
    @SerializedName("sport")
    private final String sport;
    @SerializedName("team_A")
    private final Team teamA;
    @SerializedName("team_B")
    private final Team teamB;
    @SerializedName("venue")
    private Venue venue;

    @SerializedName("short_score_summary")
    private String shortScoreSummary;

    /**
     * 268435455 is 2^28 - 1, which sets bits 0 through 27, so each of the 28 positional values is
     * replaced with null and an empty Fixture results; this also gives Gson a no-argument
     * constructor.
     */
    public Fixture() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 268435455, null);
    }

    /**
     * The parameter order differs from the field order: shortScoreSummary comes right after pool,
     * and venue is last. Positional callers and the mask bits follow this parameter order, not the
     * field layout.
     */
    public Fixture(String captureType, Integer fixtureId, Boolean isClockRunning, Boolean isFinal, Boolean isGrandFinal, Boolean isLive,
                   Boolean isMatchRunning, Boolean isNightMatch, Object isLiveEndDate, MatchCentreUrl matchCentreUrl, String matchEndDate,
                   String matchId, Integer matchNumber, String matchSortingDate, String matchStartDate, String matchStatus, String matchStatusNormalised,
                   String matchTime, Integer period, String pool, String shortScoreSummary, Round round, Season season, Series series, String sport, Team teamA, Team teamB, Venue venue) {
        this.captureType = captureType;
        this.fixtureId = fixtureId;
        this.isClockRunning = isClockRunning;
        this.isFinal = isFinal;
        this.isGrandFinal = isGrandFinal;
        this.isLive = isLive;
        this.isMatchRunning = isMatchRunning;
        this.isNightMatch = isNightMatch;
        this.isLiveEndDate = isLiveEndDate;
        this.matchCentreUrl = matchCentreUrl;
        this.matchEndDate = matchEndDate;
        this.matchId = matchId;
        this.matchNumber = matchNumber;
        this.matchSortingDate = matchSortingDate;
        this.matchStartDate = matchStartDate;
        this.matchStatus = matchStatus;
        this.matchStatusNormalised = matchStatusNormalised;
        this.matchTime = matchTime;
        this.period = period;
        this.pool = pool;
        this.shortScoreSummary = shortScoreSummary;
        this.round = round;
        this.season = season;
        this.series = series;
        this.sport = sport;
        this.teamA = teamA;
        this.teamB = teamB;
    }

    // Each bit set in i replaces the matching argument with null.
    public Fixture(String captureType, Integer fixtureId, Boolean isClockRunning, Boolean isFinal, Boolean isGrandFinal, Boolean isLive,
                   Boolean isMatchRunning, Boolean isNightMatch, Object isLiveEndDate, MatchCentreUrl matchCentreUrl, String matchEndDate,
                   String matchId, Integer matchNumber, String matchSortingDate, String matchStartDate, String matchStatus,
                   String matchStatusNormalised, String matchTime, Integer period, String pool, String shortScoreSummary, Round round,
                   Season season, Series series, String sport, Team teamA, Team teamB, Venue venue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i maps to parameter n in the order above. For example, i = 3 sets bits 0 and 1,
        // so captureType and fixtureId become null and every other argument passes through. The
        // marker argument is never read; it only keeps this signature distinct.
        this((i & 1) != 0 ? null : captureType, (i & 2) != 0 ? null : fixtureId, (i & 4) != 0 ? null : isClockRunning, (i & 8) != 0 ?
                null : isFinal, (i & 16) != 0 ? null : isGrandFinal, (i & 32) != 0 ? null : isLive, (i & 64) != 0 ? null : isMatchRunning,
                (i & 128) != 0 ? null : isNightMatch, (i & 256) != 0 ? null : isLiveEndDate, (i & 512) != 0 ? null : matchCentreUrl,
                (i & 1024) != 0 ? null : matchEndDate, (i & 2048) != 0 ? null : matchId, (i & 4096) != 0 ? null : matchNumber,
                (i & 8192) != 0 ? null : matchSortingDate, (i & 16384) != 0 ? null : matchStartDate, (i & 32768) != 0 ? null : matchStatus, (i & 65536) != 0 ?
                null : matchStatusNormalised, (i & 131072) != 0 ? null : matchTime, (i & 262144) != 0 ? null : period, (i & 524288) != 0 ? null : pool,
                (i & 1048576) != 0 ? null : shortScoreSummary, (i & 2097152) != 0 ? null : round, (i & 4194304) != 0 ? null : season, (i & 8388608) != 0 ?
                null : series, (i & 16777216) != 0 ? null : sport, (i & 33554432) != 0 ? null : teamA, (i & 67108864) != 0 ? null : teamB,
                (i & 134217728) != 0 ? null : venue);
    }

    /**
     * Each getter returns the stored boxed value as is, so any of them can return null when the
     * JSON omitted the key.
     */
    public final Integer getFixtureId() {
        return fixtureId;
    }

    /**
     * The value is a Boolean that may be null, so unboxing it straight into a boolean at the call
     * site throws NullPointerException for fixtures without "is_live".
     */
    public final Boolean getLive() {
        return isLive;
    }

    public final Team getTeamA() {
        return teamA;
    }

    public final Team getTeamB() {
        return teamB;
    }

    public final String getMatchStartDate() {
        return matchStartDate;
    }

    public final String getMatchStatus() {
        return matchStatus;
    }

    public final String getMatchTime() {
        return matchTime;
    }

    public final String getSport() {
        return sport;
    }

    public final Venue getVenue() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true at once for the same instance. instanceof then rejects
        // null and every other type before any field is read.
        if (this != obj) {
            if (obj instanceof Fixture) {
                Fixture fixture = (Fixture) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value. The chain stops at the first differing field and returns false.
                if (!Intrinsics.areEqual(this.captureType, fixture.captureType) || !Intrinsics.areEqual(this.fixtureId, fixture.fixtureId) || !Intrinsics.areEqual(this.isClockRunning, fixture.isClockRunning) || !Intrinsics.areEqual(this.isFinal, fixture.isFinal) || !Intrinsics.areEqual(this.isGrandFinal, fixture.isGrandFinal) || !Intrinsics.areEqual(this.isLive, fixture.isLive) || !Intrinsics.areEqual(this.isMatchRunning, fixture.isMatchRunning) || !Intrinsics.areEqual(this.isNightMatch, fixture.isNightMatch) || !Intrinsics.areEqual(this.isLiveEndDate, fixture.isLiveEndDate) || !Intrinsics.areEqual(this.matchCentreUrl, fixture.matchCentreUrl) || !Intrinsics.areEqual(this.matchEndDate, fixture.matchEndDate) || !Intrinsics.areEqual(this.matchId, fixture.matchId) || !Intrinsics.areEqual(this.matchNumber, fixture.matchNumber) || !Intrinsics.areEqual(this.matchSortingDate, fixture.matchSortingDate) || !Intrinsics.areEqual(this.matchStartDate, fixture.matchStartDate) || !Intrinsics.areEqual(this.matchStatus, fixture.matchStatus) || !Intrinsics.areEqual(this.matchStatusNormalised, fixture.matchStatusNormalised) || !Intrinsics.areEqual(this.matchTime, fixture.matchTime) || !Intrinsics.areEqual(this.period, fixture.period) || !Intrinsics.areEqual(this.pool, fixture.pool) || !Intrinsics.areEqual(this.shortScoreSummary, fixture.shortScoreSummary) || !Intrinsics.areEqual(this.round, fixture.round) || !Intrinsics.areEqual(this.season, fixture.season) || !Intrinsics.areEqual(this.series, fixture.series) || !Intrinsics.areEqual(this.sport, fixture.sport) || !Intrinsics.areEqual(this.teamA, fixture.teamA) || !Intrinsics.areEqual(this.teamB, fixture.teamB) || !Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This builds the usual 31-based polynomial over the fields in the same order that equals
        // compares them, with 0 standing in for each null. Adding or removing a field in equals
        // needs the matching change here, or equal objects could hash apart.
        String captureType = this.captureType;
        // i stays 0 and is used only as the null substitute for teamB at the end.
        int i = 0;
        Integer fixtureId = this.fixtureId;
        // Example: with captureType null and fixtureId 5, this gives (0 * 31 + 5) * 31 = 155. Each
        // partial sum already carries its trailing * 31, so the next field's hash is simply added.
        int untilFixtureId = (((captureType == null ? 0 : captureType.hashCode()) * 31) + (fixtureId == null ? 0 : fixtureId.hashCode())) * 31;
        Boolean isClockRunning = this.isClockRunning;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null flag (0) hashes
        // differently from either value.
        int clockRunningHash = isClockRunning == null ? 0 : isClockRunning.hashCode();
        Boolean isFinal = this.isFinal;
        int finalHash = isFinal == null ? 0 : isFinal.hashCode();
        Boolean isGrandFinal = this.isGrandFinal;
        int grandFinalHash = isGrandFinal == null ? 0 : isGrandFinal.hashCode();
        Boolean isLive = this.isLive;
        int liveHash = isLive == null ? 0 : isLive.hashCode();
        Boolean isMatchRunning = this.isMatchRunning;
        int matchRunningHash = isMatchRunning == null ? 0 : isMatchRunning.hashCode();
        Boolean isNightMatch = this.isNightMatch;
        // The long products overflow int and wrap silently, which Java defines and which hashing
        // tolerates.
        int untilNightMatch = (((((((((((untilFixtureId + clockRunningHash) * 31) + finalHash) * 31) + grandFinalHash) * 31) + liveHash) * 31) + matchRunningHash) * 31) + (isNightMatch == null ? 0 : isNightMatch.hashCode())) * 31;
        Object isLiveEndDate = this.isLiveEndDate;
        MatchCentreUrl matchCentreUrl = this.matchCentreUrl;
        int untilMatchCentreUrl = (((untilNightMatch + (isLiveEndDate == null ? 0 : isLiveEndDate.hashCode())) * 31) + (matchCentreUrl == null ? 0 : matchCentreUrl.hashCode())) * 31;
        String matchEndDate = this.matchEndDate;
        int untilMatchEndDate = (untilMatchCentreUrl + (matchEndDate == null ? 0 : matchEndDate.hashCode())) * 31;
        String matchId = this.matchId;
        int untilMatchId = (untilMatchEndDate + (matchId == null ? 0 : matchId.hashCode())) * 31;
        Integer matchNumber = this.matchNumber;
        String matchSortingDate = this.matchSortingDate;
        int untilMatchSortingDate = (((untilMatchId + (matchNumber == null ? 0 : matchNumber.hashCode())) * 31) + (matchSortingDate == null ? 0 : matchSortingDate.hashCode())) * 31;
        String matchStartDate = this.matchStartDate;
        String matchStatus = this.matchStatus;
        int untilMatchStatus = (((untilMatchSortingDate + (matchStartDate == null ? 0 : matchStartDate.hashCode())) * 31) + (matchStatus == null ? 0 : matchStatus.hashCode())) * 31;
        String matchStatusNormalised = this.matchStatusNormalised;
        int untilMatchStatusNormalised = (untilMatchStatus + (matchStatusNormalised == null ? 0 : matchStatusNormalised.hashCode())) * 31;
        String matchTime = this.matchTime;
        int untilMatchTime = (untilMatchStatusNormalised + (matchTime == null ? 0 : matchTime.hashCode())) * 31;
        Integer period = this.period;
        int untilPeriod = (untilMatchTime + (period == null ? 0 : period.hashCode())) * 31;
        String pool = this.pool;
        int untilPool = (untilPeriod + (pool == null ? 0 : pool.hashCode())) * 31;
        String shortScoreSummary = this.shortScoreSummary;
        Round round = this.round;
        int untilRound = (((untilPool + (shortScoreSummary == null ? 0 : shortScoreSummary.hashCode())) * 31) + (round == null ? 0 : round.hashCode())) * 31;
        Season season = this.season;
        int untilSeason = (untilRound + (season == null ? 0 : season.hashCode())) * 31;
        Series series = this.series;
        String sport = this.sport;
        int untilSport = (((untilSeason + (series == null ? 0 : series.hashCode())) * 31) + (sport == null ? 0 : sport.hashCode())) * 31;
        Team teamA = this.teamA;
        Team teamB = this.teamB;
        // The teamB term falls back to i, which is 0, when teamB is null. Unlike the earlier
        // fields, the sum is then multiplied by 31 once more before it is returned.
        int untilTeamB = (((untilSport + (teamA == null ? 0 : teamA.hashCode())) * 31) + (teamB != null ? teamB.hashCode() : i)) * 31;
        return untilTeamB;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and nested objects such as series and
        // matchCentreUrl appear through their own toString.
        return "Fixture(captureType=" + this.captureType + ", fixtureId=" + this.fixtureId + ", isClockRunning=" + this.isClockRunning + ", isFinal=" + this.isFinal + ", isGrandFinal=" + this.isGrandFinal + ", isLive=" + this.isLive + ", isMatchRunning=" + this.isMatchRunning + ", isNightMatch=" + this.isNightMatch + ", isLiveEndDate=" + this.isLiveEndDate + ", matchCentreUrl=" + this.matchCentreUrl + ", matchEndDate=" + this.matchEndDate + ", matchId=" + this.matchId + ", matchNumber=" + this.matchNumber + ", matchSortingDate=" + this.matchSortingDate + ", matchStartDate=" + this.matchStartDate + ", matchStatus=" + this.matchStatus + ", matchStatusNormalised=" + this.matchStatusNormalised + ", matchTime=" + this.matchTime + ", period=" + this.period + ", pool=" + this.pool + ", shortScoreSummary=" + this.shortScoreSummary + ", round=" + this.round + ", season=" + this.season + ", series=" + this.series + ", sport=" + this.sport + ", teamA=" + this.teamA + ", teamB=" + this.teamB + ", venue=" + null + ')';
    }
}
