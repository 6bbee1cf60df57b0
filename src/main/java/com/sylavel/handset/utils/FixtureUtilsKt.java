/*
 * Turns sports fixtures into score card UI models for display in a list. For each team of each
 * fixture, toFixtureItems builds four values: the name, a score shown only once the match is past
 * its pre-match stage, a bundled flag resource looked up by sport and team name, and a remote flag
 * URL built from the team id. getMatchButtonLabel supplies each card's button text, and the card
 * also carries the live flag and the fixture id.
 */
package com.sylavel.handset.utils;

import android.content.Context;

import com.sylavel.api.sports.v2.models.common.Team;
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture;
import com.sylavel.thedailytelegraph.R;

import app.api.FixtureText;
import app.flags.FlagLookup;
import ui.models.ScoreCardTeamUiModel;
import ui.models.ScoreCardUiModel;

import java.util.ArrayList;
import java.util.List;

public abstract class FixtureUtilsKt {



    /**
     * Only a live value of exactly TRUE counts as live, so null or false is not live; otherwise a
     * full-time match gets the final stats label and any other match the match centre label.
     */
    public static final String getMatchButtonLabel( Fixture fixture,  Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fixture, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String value;
        if (kotlin.jvm.internal.Intrinsics.areEqual(fixture.getLive(), Boolean.TRUE)) {
            value = context.getString(R.string.live_stats);
        } else {
            if (FixtureText.isFullTime(fixture)) {
                value = context.getString(R.string.final_stats);
            } else {
                value = context.getString(R.string.match_centre);
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static final List toFixtureItems( List list,  Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = (Iterable) list;
        // The input's size is used as the capacity when it is a collection, otherwise 10.
        ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Fixture fixture : (Iterable<Fixture>) iterable) {
            String displayText = FixtureText.toDisplayText(fixture);

            Team teamA = fixture.getTeamA();
            // Team B's flag URL is declared up front, so it stays null unless team B and its id
            // are both present.
            String teamBFlagUrl = null;
            String teamAName = teamA != null ? teamA.getName() : null;
            String teamAScore;
            // Before the match starts the score is null, so the card shows no score.
            if (!FixtureText.isPreMatch(fixture)) {
                Team scoreTeam = fixture.getTeamA();
                teamAScore = String.valueOf(scoreTeam != null ? scoreTeam.getScore() : null);
            } else {
                teamAScore = null;
            }
            String teamASport = fixture.getSport();
            Team flagTeamA = fixture.getTeamA();
            // The flag resource id is looked up by sport and team name; a missing team passes a
            // null name through.
            Integer teamAFlagRes = FlagLookup.findFlagId(teamASport, flagTeamA != null ? flagTeamA.getName() : null);
            Team idTeamA = fixture.getTeamA();
            Number teamAId;
            String teamAFlagUrl;
            // The URL template is filled with the sport and the integer team id; a missing team or
            // id leaves the URL null.
            if (idTeamA != null && (teamAId = idTeamA.getId()) != null) {
                teamAFlagUrl = context.getString(R.string.flag_foxsports_endpoint, fixture.getSport(), teamAId.intValue());
            } else {
                teamAFlagUrl = null;
            }
            ScoreCardTeamUiModel teamAModel = new ScoreCardTeamUiModel(teamAName, teamAScore, teamAFlagRes, teamAFlagUrl);

            Team teamB = fixture.getTeamB();
            String teamBName = teamB != null ? teamB.getName() : null;
            String teamBScore;
            if (!FixtureText.isPreMatch(fixture)) {
                Team scoreTeam = fixture.getTeamB();
                teamBScore = String.valueOf(scoreTeam != null ? scoreTeam.getScore() : null);
            } else {
                teamBScore = null;
            }
            String teamBSport = fixture.getSport();
            Team flagTeamB = fixture.getTeamB();
            Integer teamBFlagRes = FlagLookup.findFlagId(teamBSport, flagTeamB != null ? flagTeamB.getName() : null);
            Team idTeamB = fixture.getTeamB();
            if (idTeamB != null) {
                Number teamBId = idTeamB.getId();
                if (teamBId != null) {
                    teamBFlagUrl = context.getString(R.string.flag_foxsports_endpoint, fixture.getSport(), teamBId.intValue());
                }
            }
            ScoreCardTeamUiModel teamBModel = new ScoreCardTeamUiModel(teamBName, teamBScore, teamBFlagRes, teamBFlagUrl);

            // This is the same live test as getMatchButtonLabel: only TRUE marks the card live.
            boolean live = kotlin.jvm.internal.Intrinsics.areEqual(fixture.getLive(), Boolean.TRUE);
            Integer matchId = fixture.getFixtureId();
            String buttonLabel = getMatchButtonLabel(fixture, context);
            items.add(new ScoreCardUiModel(displayText, buttonLabel, teamAModel, teamBModel, live, matchId));
        }
        return items;
    }
}
