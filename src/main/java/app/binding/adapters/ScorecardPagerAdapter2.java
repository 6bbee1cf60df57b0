/*
 * Pages scorecards by numbered round: the page count is whatever setRoundCount stored, and page n
 * (counting from 0) is a ScoreCardFragment for round n+1. Titles depend on matchType and teams,
 * and both must be set before any title is requested, because their getters throw while the field
 * is null. Test matches title the first two pages 1ST and the rest 2ND; other match types look up
 * the team for the page and use its code.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylavel.api.sports.model.MatchType;
import com.sylavel.api.sports.model.Team;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.peltavio.ScoreCardFragment;

public final class ScorecardPagerAdapter2 extends FragmentPagerAdapter {

    /**
     * Starts at 0, so the pager shows no pages until setRoundCount is called.
     */
    private int roundCount;

    public HashMap teams;

    public MatchType matchType;

    public ScorecardPagerAdapter2(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int getCount() {
        return roundCount;
    }

    @Override
    public Fragment getItem(int position) {
        return ScoreCardFragment.Companion.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (getMatchType() == MatchType.TEST) {
            // Example: with four Test innings the titles are 1ST, 1ST, 2ND, 2ND.
            return position < 2 ? "1ST" : "2ND";
        }

        // The lookup key is the boxed Integer position+1, so the map must be keyed by Integer, and
        // page 0 reads key 1. A missing team or a null code gives an empty title.
        Team team = (Team) getTeams().get(position + 1);
        if (team != null) {
            String code = team.getCode();
            if (code != null) {
                return code;
            }
        }

        return "";
    }

    public final int getRoundCount() {
        return this.roundCount;
    }

    public final MatchType getMatchType() {
        MatchType type = this.matchType;
        if (type == null) {
            // This throws the uninitialized-property exception, so a title can never be built from
            // a null match type.
            Intrinsics.throwUninitializedPropertyAccessException("matchType");
        }

        return type;
    }

    public final HashMap getTeams() {
        HashMap teamMap = this.teams;
        if (teamMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teams");
        }

        return teamMap;
    }

    public final void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public final void setMatchType(MatchType matchType) {
        Intrinsics.checkNotNullParameter(matchType, "<set-?>");
        this.matchType = matchType;
    }

    public final void setTeams(HashMap teams) {
        Intrinsics.checkNotNullParameter(teams, "<set-?>");
        this.teams = teams;
    }
}
