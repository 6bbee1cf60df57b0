/*
 * Shows the scorecard for one sports fixture, choosing a layout and filling it according to the
 * sport and whether the match is pre-match, finished or in progress. Callers build it through
 * Factory or newInstance, which set the fixture, the flag lookup callback and the live flag before
 * the view exists. onCreateView inflates the Test-match layout for cricket fixtures whose series
 * code is Test, and the standard layout in every other case. onViewCreated applies fonts and then
 * branches on the sport into pre-match, post-match or live helpers. The helpers share the two
 * binding fields and null-check them, so each one writes only into whichever layout was inflated.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.approval.ApprovalStatusHelper;
import app.article2.FontLoader;
import app.databinding.ScorecardBinding;
import app.databinding.InningsScoreBinding;
import app.databinding.InningsScoreBinding2;
import app.databinding.TestMatchBinding;
import app.imageload.ImageLoadingKt;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.model.Team;
import com.sylavel.api.sports.model.Venue;
import com.sollario.readerui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * State comes from the three static setters, not from fragment arguments. A fragment the framework
 * rebuilds with the no-arg constructor therefore has no fixture: onCreateView falls through to the
 * standard layout and onViewCreated returns without binding anything.
 */
public final class ScorecardFragment extends Fragment {
    /**
     * Read by nearly every bind method and by onCreateView, so it must be set before the fragment
     * is attached; onViewCreated stops early when it is null.
     */
    private Fixture fixture;
    /**
     * Maps a sport string and a team code to a drawable resource id; bindTeamLogo shows only the
     * team code when this is null.
     */
    private Function2<String, String, Integer> flagGetter;
    /**
     * At most one of the two bindings is non-null while a view exists, because onCreateView
     * returns as soon as it inflates the Test layout; both are cleared in onDestroyView.
     */
    private ScorecardBinding standardBinding;
    private TestMatchBinding testBinding;
    /**
     * Compared with fixture.getSport(), ignoring case in onCreateView and exactly in
     * onViewCreated.
     */
    private final String sportCricket;
    /**
     * Matched ignoring case against the series code, so a code of "TEST" or "test" also selects
     * the Test layout and the second-innings rows.
     */
    private final String seriesTest;
    private final String sportAfl;
    private final String sportLeague;
    private final String sportFootball;
    private final String sportRugby;
    private final String sportBasketball;
    private final String sportNetball;
    /**
     * When true, each match-state helper also shows a call-to-action label: match centre before
     * the match, live stats while playing, final stats afterwards.
     */
    private boolean isLive;
    public static final int SPAN_COUNT = 8;
    /**
     * The single Factory instance; its constructor is private, so this field is the only way to
     * reach create().
     */
    public static final ScorecardFragment.Factory factory = new ScorecardFragment.Factory();

    /**
     * Sport keys are lower case and must match fixture.getSport() exactly for onViewCreated to
     * pick a branch.
     */
    public ScorecardFragment() {
        sportLeague = "league";
        sportAfl = "afl";
        sportCricket = "cricket";
        seriesTest = "Test";
        sportRugby = "rugby";
        sportFootball = "football";
        sportBasketball = "basketball";
        sportNetball = "netball";
    }

    /**
     * Static setters that write straight into the instance fields; Factory.create calls all three
     * right after construction.
     */
    public static final void setFixture(ScorecardFragment fragment, Fixture fixture) {
        fragment.fixture = fixture;
    }

    public static final void setFlagGetter(ScorecardFragment fragment, Function2<String, String, Integer> flagGetter) {
        fragment.flagGetter = flagGetter;
    }

    public static final void setLive(ScorecardFragment fragment, boolean isLive) {
        fragment.isLive = isLive;
    }

    /**
     * Delegates to the shared factory, so the result is the same as factory.create with the same
     * arguments.
     */
    public static final ScorecardFragment newInstance(Fixture fixture, Function2<String, String, Integer> flagGetter,
            boolean isLive) {
        return factory.create(fixture, flagGetter, isLive);
    }

    /**
     * Hides the pre-game score area in both team sections of both layouts. Every score-binding
     * method calls it first, so showing any real score also removes the pre-game placeholder. It
     * is idempotent and skips sections whose layout was not inflated.
     */
    private final void hideInningsViews() {
        if (testBinding != null && testBinding.teamStatsA != null) {
            View firstInnings = this.testBinding.teamStatsA.preGameScore;
            if (firstInnings != null) {
                ApprovalStatusHelper.INSTANCE.setViewVisible(firstInnings, false);
            }
        }
        if (testBinding != null && testBinding.teamStatsB != null) {
            View secondInnings = this.testBinding.teamStatsB.preGameScore;
            if (secondInnings != null) {
                ApprovalStatusHelper.INSTANCE.setViewVisible(secondInnings, false);
            }
        }
        if (standardBinding != null && standardBinding.firstSection != null) {
            View firstInnings = this.standardBinding.firstSection.preGameScore;
            if (firstInnings != null) {
                ApprovalStatusHelper.INSTANCE.setViewVisible(firstInnings, false);
            }
        }
        if (standardBinding != null && standardBinding.secondSection != null) {
            View secondInnings = this.standardBinding.secondSection.preGameScore;
            if (secondInnings != null) {
                ApprovalStatusHelper.INSTANCE.setViewVisible(secondInnings, false);
            }
        }
    }

    /**
     * Styles and shows the call-to-action label in whichever layout exists. On the Test layout the
     * match status is hidden and the button shown; on the standard layout the second text is
     * hidden and the header text reused as the label. Because requireContext() is called, this
     * must only run while the fragment is attached, as it does from onViewCreated.
     */
    private final void setCallToAction(boolean liveStats, String text) {
        // Live stats get a red text color and a red rounded background; every other label gets the
        // primary dark color and the plain rounded background.
        int textColor = liveStats ? android.R.color.holo_red_dark : R.color.colorPrimaryDark;
        int backgroundColor = liveStats ? com.sylavel.thedailytelegraph.R.drawable.rounded_rect_red
                : com.sylavel.thedailytelegraph.R.drawable.rounded_rect;

        if (testBinding != null) {
            ApprovalStatusHelper.INSTANCE.setViewVisible(testBinding.matchStatus, false);
            ApprovalStatusHelper.INSTANCE.setViewVisible(testBinding.callToActionButton, true);
            testBinding.callToActionButton.setText(getString(com.sylavel.thedailytelegraph.R.string.match_centre));
            // The text passed in is written after the match-centre string, so the label always
            // ends up showing the text argument.
            testBinding.callToActionButton.setText(text);
            setTextColorRes(textColor, testBinding.callToActionButton);
            testBinding.callToActionButton.setBackground(ContextCompat.getDrawable(requireContext(), backgroundColor));
        }
        if (standardBinding != null) {
            ApprovalStatusHelper.INSTANCE.setViewVisible(standardBinding.secondText, false);
            standardBinding.headerText.setText(text);
            ApprovalStatusHelper.INSTANCE.setViewVisible(standardBinding.headerText, true);
            setTextColorRes(textColor, standardBinding.headerText);
            standardBinding.headerText.setBackground(ContextCompat.getDrawable(requireContext(), backgroundColor));
        }
    }

    /**
     * Reports whether a post-match summary names the team by code or by full name. The check is
     * case-sensitive, and a null summary means no winner can be found. For example, the summary
     * "IND won by 5 wickets" with team code "IND" returns true. Callers treat false for team A as
     * a team B win, so a summary naming neither team makes team B the winner.
     */
    private final boolean isTeamInSummary(Team team, String summary) {
        if (summary == null) {
            return false;
        } else {
            String code = team.getCode();
            // Code is checked first; the name is only consulted when the code is absent from the
            // summary.
            if (!StringsKt.contains(summary, code, false)) {
                String name = team.getName();
                if (!StringsKt.contains(summary, name, false)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Applies the same code-then-name, case-sensitive containment test as isTeamInSummary; the
     * football, basketball and netball branch uses it to pick the post-match winner.
     */
    private final boolean isTeamInQuery(Team team, String query) {
        if (query == null) {
            return false;
        } else {
            String code = team.getCode();
            if (!StringsKt.contains(query, code, false)) {
                String name = team.getName();
                if (!StringsKt.contains(query, name, false)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Writes the team code into the label, then sets the flag image from the callback's resource
     * id. When the callback returns the default flag, the image is loaded from a URL built from
     * the sport and team id instead. Without a callback only the code is shown.
     */
    private final void bindTeamLogo(Team team, TextView teamCode, ImageView teamFlag) {
        teamCode.setText(team.getCode());
        Function2<String, String, Integer> callback = flagGetter;
        if (callback != null) {
            String sport = fixture != null ? fixture.getSport() : null;
            // A fixture with no sport reaches this point with a null sport, and this check then
            // throws instead of passing null to the callback.
            Intrinsics.checkNotNull(sport);
            int iconId = ((Number) callback.invoke(sport, team.getCode())).intValue();
            // The default flag id means the callback had no bundled flag for this team, so a
            // remote image is fetched. Any other id is used directly as a drawable.
            if (iconId == com.sylavel.thedailytelegraph.R.drawable.flag_default) {
                String flagUrl = this.getString(com.sylavel.thedailytelegraph.R.string.flag_foxsports_endpoint,
                        new Object[]{this.fixture.getSport(), team.getId()});
                ImageLoadingKt.loadImageWithDefaults(teamFlag, flagUrl, 0, 0, 6, null);
            } else {
                teamFlag.setImageResource(iconId);
            }
        }
    }

    /**
     * Used for league, rugby and AFL. It runs the state helper first (pre-match, post-match
     * summary or live), then writes both team scores into the standard layout's first-innings
     * slots, then binds both logos. Scores are only written after the match has started.
     */
    private final void bindScores(Fixture fixture) {
        if (fixture.isPreMatch()) {
            this.bindPreMatch(fixture);
        } else if (fixture.isPostMatch()) {
            this.bindPostMatchSummary();
            // The comparison is strict, so a draw gives the bold winner font to team B. For
            // example, 20 against 20 gives false, so team A is regular and team B bold.
            boolean teamABeatTeamB = fixture.getTeamA().getScore() > fixture.getTeamB().getScore();
            if (this.standardBinding != null && this.standardBinding.firstSection != null) {
                TextView firstInnScore = this.standardBinding.firstSection.firstInningsScore;
                if (firstInnScore != null) {
                    this.bindTeamScore(firstInnScore, this.fixture.getTeamA(), teamABeatTeamB);
                }
            }
            if (this.standardBinding != null && this.standardBinding.secondSection != null) {
                TextView firstInnScore = this.standardBinding.secondSection.firstInningsScore;
                if (firstInnScore != null) {
                    this.bindTeamScore(firstInnScore, this.fixture.getTeamB(), !teamABeatTeamB);
                }
            }
        } else {
            // In-progress matches show both scores in the regular font, since no winner exists
            // yet.
            this.showLiveScore();
            if (this.standardBinding != null && this.standardBinding.firstSection != null) {
                TextView firstInnScore = this.standardBinding.firstSection.firstInningsScore;
                if (firstInnScore != null) {
                    this.bindTeamScore(firstInnScore, this.fixture.getTeamA(), false);
                }
            }
            if (this.standardBinding != null && this.standardBinding.secondSection != null) {
                TextView firstInnScore = this.standardBinding.secondSection.firstInningsScore;
                this.bindTeamScore(firstInnScore, this.fixture.getTeamB(), false);
            }
        }

        // Logos are bound in every match state, including pre-match, because this runs after the
        // state branch.
        if (this.standardBinding != null) {
            TextView teamACode = this.standardBinding.firstLabel;
            if (teamACode != null) {
                AppCompatImageView teamALogo = this.standardBinding.firstIcon;
                if (teamALogo != null) {
                    this.bindTeamLogo(fixture.getTeamA(), teamACode, teamALogo);
                }
            }
        }

        if (this.standardBinding != null) {
            TextView teamBCode = this.standardBinding.secondLabel;
            if (teamBCode != null) {
                AppCompatImageView teamBLogo = this.standardBinding.secondIcon;
                if (teamBLogo != null) {
                    this.bindTeamLogo(fixture.getTeamB(), teamBCode, teamBLogo);
                }
            }
        }
    }

    /**
     * Turns the fixture period into a half label for league and rugby. Period 0 gives an empty
     * string, 1 gives "1st", and every other value, including 3 or a negative number, gives "2nd".
     */
    private final void bindPeriod(Fixture fixture) {
        TextView matchStatus = this.testBinding != null ? this.testBinding.matchStatus : null;
        if (matchStatus != null) {
            int period = fixture.period;
            String periodText;
            if (period == 0) {
                periodText = "";
            } else if (period == 1) {
                periodText = "1st";
            } else {
                periodText = "2nd";
            }
            matchStatus.setText(periodText);
        }
    }

    /**
     * Builds an AFL quarter label by appending the raw period number, so period 3 shows "Q 3" and
     * period 0 shows "Q 0".
     */
    private final void bindQuarter(Fixture fixture) {
        TextView matchStatus = this.testBinding != null ? this.testBinding.matchStatus : null;
        if (matchStatus != null) {
            StringBuilder quarter = new StringBuilder();
            quarter.append("Q ");
            quarter.append(fixture.period);
            matchStatus.setText(quarter.toString());
        }
    }

    /**
     * Writes a whole-team score, bold for the winner and regular otherwise, after hiding the
     * pre-game placeholders.
     */
    private final void bindTeamScore(TextView teamScore, Team teamData, boolean isWinner) {
        this.hideInningsViews();
        this.setFont(teamScore, isWinner ? com.sylavel.thedailytelegraph.R.string.font_roboto_bold
                : com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
        teamScore.setText(String.valueOf(teamData.getScore()));
    }

    /**
     * Formats one cricket innings. An innings with no overs bowled shows "-". Otherwise it shows
     * runs, prefixed by wickets when 0 to 9 wickets have fallen and followed by "d" when declared.
     * For example, 7 wickets, 245 runs, declared gives "7/245d"; 10 wickets and 312 runs gives
     * "312".
     */
    private final void bindInningScore(TextView inningScore, Inning inning, boolean isWinner) {
        this.hideInningsViews();
        this.setFont(inningScore, isWinner ? com.sylavel.thedailytelegraph.R.string.font_roboto_bold
                : com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
        String score;
        // Zero or negative overs means the innings has not started, so runs and wickets are
        // ignored even if set.
        if (inning.getOvers() <= 0.0F) {
            score = "-";
        } else {
            // "wickets/runs" while not all out, plus "d" for a declared innings
            int wickets = inning.getWickets();
            score = (wickets >= 0 && wickets < 10 ? inning.getWickets() + "/" : "") + inning.getRuns()
                    + (inning.isDeclared() ? "d" : "");
        }
        inningScore.setText(score);
    }

    /**
     * Nullable variant used by the football, basketball and netball branch, where a missing team
     * or score shows "-" instead of a number.
     */
    private final void bindScoreValue(TextView scoreView, Integer score, boolean isWinner) {
        this.hideInningsViews();
        this.setFont(scoreView, isWinner ? com.sylavel.thedailytelegraph.R.string.font_roboto_bold
                : com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
        scoreView.setText((score == null ? "-" : score).toString());
    }

    /**
     * Puts the fixture's short score summary in the Test layout's status line; on the standard
     * layout only the call-to-action changes.
     */
    private final void bindPostMatchSummary() {
        TextView matchStatus = this.testBinding != null ? this.testBinding.matchStatus : null;
        if (matchStatus != null) {
            matchStatus.setText(this.fixture != null ? this.fixture.shortScoreSummary : null);
        }

        // Final stats use the non-live styling, so the label is not red.
        if (this.isLive) {
            String finalStats = this.getString(com.sylavel.thedailytelegraph.R.string.final_stats);
            this.setCallToAction(false, finalStats);
        }
    }

    /**
     * Fills venue, date and time on the Test layout and, when live, shows the match-centre label.
     * On the standard layout only the call-to-action is touched, because the venue, date and time
     * views exist only in the Test binding.
     */
    private final void bindPreMatch(Fixture fixture) {
        if (this.isLive) {
            String matchCentre = this.getString(com.sylavel.thedailytelegraph.R.string.match_centre);
            this.setCallToAction(false, matchCentre);
        }

        Date matchStart;
        // A start time of 0 is treated as unset, so the original start date is used instead.
        if (fixture.getMatchStartDateMillis() != 0L) {
            matchStart = new Date(fixture.getMatchStartDateMillis());
        } else {
            matchStart = fixture.getOriginalMatchStartDate();
        }

        TextView venueView = this.testBinding != null ? this.testBinding.matchVenue : null;
        if (venueView != null) {
            Venue venue = fixture.getVenue();
            String venueCode = venue != null ? venue.getCode() : null;
            Venue currentVenue = fixture.getVenue();
            String venueText;
            // Shows the venue code when the venue has one, and falls back to the venue name. With
            // no venue the text is set to null.
            if (venueCode != null) {
                venueText = currentVenue != null ? currentVenue.getCode() : null;
            } else {
                venueText = currentVenue != null ? currentVenue.getName() : null;
            }
            venueView.setText(venueText);
        }

        TextView dateView = this.testBinding != null ? this.testBinding.matchDate : null;
        if (dateView != null) {
            // Both formats use the device's default locale and time zone. Upper-casing turns the
            // abbreviated month into capitals, and the time pattern yields text such as "7:30 PM".
            String date = new SimpleDateFormat("MMM dd").format(matchStart);
            dateView.setText(date.toUpperCase());
        }

        TextView timeView = this.testBinding != null ? this.testBinding.matchTime : null;
        if (timeView != null) {
            String time = new SimpleDateFormat("h:mm aa").format(matchStart);
            timeView.setText(time.toUpperCase());
        }

        if (this.testBinding != null) {
            TextView matchVenue = this.testBinding.matchVenue;
            TextView matchDate = this.testBinding.matchDate;
            TextView matchTime = this.testBinding.matchTime;
            if (matchVenue != null && matchDate != null && matchTime != null) {
                // Colors are applied only when all three views exist, since the varargs setter
                // colors every view it is given.
                this.setTextColorRes(R.color.colorPrimaryDark, matchVenue, matchDate, matchTime);
            }
        }
    }

    /**
     * Shared setup for an in-progress match. It shows the red live-stats label when live, colors
     * the status, time and button with the live color, makes the time view visible and sets it to
     * the fixture's match time. bindCricketLive and bindLiveScore run it first and then overwrite
     * the time and color, so their values win.
     */
    private final void showLiveScore() {
        if (this.isLive) {
            String callToActionText = this.getString(com.sylavel.thedailytelegraph.R.string.live_stats);
            this.setCallToAction(true, callToActionText);
        }

        if (this.testBinding != null) {
            TextView liveStatus = this.testBinding.matchStatus;
            TextView matchTime = this.testBinding.matchTime;
            TextView callToAction = this.testBinding.callToActionButton;
            if (liveStatus != null && matchTime != null && callToAction != null) {
                this.setTextColorRes(com.sylavel.thedailytelegraph.R.color.scorecard_text_live, liveStatus, matchTime,
                        callToAction);
            }
        }

        if (this.testBinding != null) {
            TextView matchTime = this.testBinding.matchTime;
            if (matchTime != null) {
                ApprovalStatusHelper.INSTANCE.setViewVisible(matchTime, true);
            }
        }

        TextView matchTimeView = this.testBinding != null ? this.testBinding.matchTime : null;
        if (matchTimeView != null) {
            matchTimeView.setText(this.fixture != null ? this.fixture.getMatchTime() : null);
        }
    }

    /**
     * Builds the live cricket header on the Test layout. It labels the date slot "OVER" and puts
     * the current over count in the time slot, replacing the match time that showLiveScore wrote.
     * The status line gets the venue code.
     */
    private final void bindCricketLive(Fixture fixture) {
        this.showLiveScore();
        TextView matchDate = this.testBinding != null ? this.testBinding.matchDate : null;
        if (matchDate != null) {
            matchDate.setText("OVER");
        }

        if (this.testBinding != null && this.testBinding.matchDate != null) {
            this.setTextColorRes(android.R.color.holo_red_dark, this.testBinding.matchDate);
        }

        TextView matchTime;
        // When team A's first innings is not flagged current, team B's first-innings overs are
        // shown.
        if (fixture.getTeamA().getFirstInning().isCurrent()) {
            matchTime = this.testBinding != null ? this.testBinding.matchTime : null;
            if (matchTime != null) {
                matchTime.setText(String.valueOf(fixture.getTeamA().getFirstInning().getOvers()));
            }
        } else {
            matchTime = this.testBinding != null ? this.testBinding.matchTime : null;
            if (matchTime != null) {
                matchTime.setText(String.valueOf(fixture.getTeamB().getFirstInning().getOvers()));
            }
        }

        if (this.testBinding != null && this.testBinding.matchTime != null) {
            this.setTextColorRes(android.R.color.holo_red_dark, this.testBinding.matchTime);
        }

        TextView matchStatus = this.testBinding != null ? this.testBinding.matchStatus : null;
        if (matchStatus != null) {
            // getVenue() is dereferenced directly here, unlike in bindPreMatch, so the live path
            // relies on the fixture having a venue.
            matchStatus.setText(fixture.getVenue().getCode() != null ? fixture.getVenue().getCode() : "");
        }
    }

    /**
     * Live header for football, basketball and netball. It follows bindCricketLive but writes team
     * scores into the time slot.
     */
    private final void bindLiveScore(Fixture fixture) {
        this.showLiveScore();
        TextView matchDate = this.testBinding != null ? this.testBinding.matchDate : null;
        if (matchDate != null) {
            matchDate.setText("OVER");
        }

        if (this.testBinding != null && this.testBinding.matchDate != null) {
            this.setTextColorRes(android.R.color.holo_red_dark, this.testBinding.matchDate);
        }

        TextView teamAScore = this.testBinding != null ? this.testBinding.matchTime : null;
        if (teamAScore != null) {
            teamAScore.setText(String.valueOf(fixture.getTeamA().getScore()));
        }

        // Both writes target the same time view, so after this step it holds team B's score.
        TextView teamBScore = this.testBinding != null ? this.testBinding.matchTime : null;
        if (teamBScore != null) {
            teamBScore.setText(String.valueOf(fixture.getTeamB().getScore()));
        }

        if (this.testBinding != null && this.testBinding.matchTime != null) {
            this.setTextColorRes(android.R.color.holo_red_dark, this.testBinding.matchTime);
        }

        TextView matchStatus = this.testBinding != null ? this.testBinding.matchStatus : null;
        if (matchStatus != null) {
            matchStatus.setText(fixture.getVenue().getCode() != null ? fixture.getVenue().getCode() : "");
        }
    }

    /**
     * Applies Roboto to the Test layout's header, team-name and innings views: bold for the
     * call-to-action and regular for the rest. It does nothing on the standard layout.
     */
    private final void bindFonts() {
        if (this.testBinding != null) {
            TextView matchDate = this.testBinding.matchDate;
            if (matchDate != null) {
                this.setFont(matchDate, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null) {
            TextView matchVenue = this.testBinding.matchVenue;
            if (matchVenue != null) {
                this.setFont(matchVenue, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null) {
            TextView matchStatus = this.testBinding.matchStatus;
            if (matchStatus != null) {
                this.setFont(matchStatus, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null) {
            TextView matchTime = this.testBinding.matchTime;
            if (matchTime != null) {
                this.setFont(matchTime, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null) {
            TextView callToAction = this.testBinding.callToActionButton;
            if (callToAction != null) {
                this.setFont(callToAction, com.sylavel.thedailytelegraph.R.string.font_roboto_bold);
            }
        }

        if (this.testBinding != null) {
            TextView teamACode = this.testBinding.teamNameA;
            if (teamACode != null) {
                this.setFont(teamACode, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null) {
            TextView teamBCode = this.testBinding.teamNameB;
            if (teamBCode != null) {
                this.setFont(teamBCode, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null && this.testBinding.teamStatsA != null) {
            TextView firstInnScore = this.testBinding.teamStatsA.firstInningsScore;
            if (firstInnScore != null) {
                this.setFont(firstInnScore, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        if (this.testBinding != null && this.testBinding.teamStatsB != null) {
            TextView firstInnScore = this.testBinding.teamStatsB.firstInningsScore;
            if (firstInnScore != null) {
                this.setFont(firstInnScore, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
            }
        }

        Series series;
        String seriesCode;
        if (this.fixture != null && (series = this.fixture.getSeries()) != null) {
            seriesCode = series.getCode();
        } else {
            seriesCode = null;
        }

        // Second-innings rows are styled only for a Test series, matching the case-insensitive
        // check that chose the layout.
        if (StringsKt.equals(seriesCode, this.seriesTest, true)) {
            if (this.testBinding != null && this.testBinding.teamStatsA != null) {
                TextView secondInnScore = this.testBinding.teamStatsA.secondInningsScore;
                if (secondInnScore != null) {
                    this.setFont(secondInnScore, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
                }
            }

            if (this.testBinding != null && this.testBinding.teamStatsB != null) {
                TextView secondInnScore = this.testBinding.teamStatsB.secondInningsScore;
                if (secondInnScore != null) {
                    this.setFont(secondInnScore, com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
                }
            }
        }
    }

    /**
     * Resolves the color once and applies it to every view passed in. It needs an attached
     * fragment because of requireContext().
     */
    private final void setTextColorRes(int colorRes, TextView... views) {
        int colorValue = ContextCompat.getColor(this.requireContext(), colorRes);
        for (TextView view : views) {
            view.setTextColor(colorValue);
        }
    }

    /**
     * Looks up the typeface through FontLoader using a string resource id that names the font.
     */
    private final void setFont(TextView view, int fontRes) {
        view.setTypeface(FontLoader.getTypeface(this.getContext(), fontRes));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container no view is created, and the framework then skips onViewCreated.
        if (container == null) {
            return null;
        }
        // The sport comparison ignores case here; a null fixture or sport counts as not cricket
        // and gets the standard layout.
        boolean isCricket = StringsKt.equals(this.fixture != null ? this.fixture.getSport() : null, this.sportCricket,
                true);
        if (isCricket) {
            Series series;
            String seriesCode;
            Boolean isTest;
            if (this.fixture != null && (series = this.fixture.getSeries()) != null
                    && (seriesCode = series.getCode()) != null) {
                isTest = StringsKt.equals(seriesCode, this.seriesTest, true);
            } else {
                isTest = false;
            }
            // A cricket fixture with no series or no series code sets isTest to false and falls
            // back to the standard layout.
            Intrinsics.checkNotNull(isTest);
            // Only a cricket fixture with a Test series code gets the Test layout; every other
            // fixture continues to the standard layout below.
            if (isTest) {
                this.testBinding = TestMatchBinding.inflate(inflater, container, false);
                return this.testBinding != null ? this.testBinding.getRoot() : null;
            }
        }

        this.standardBinding = ScorecardBinding.inflate(inflater, container, false);
        return this.standardBinding != null ? this.standardBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the bindings are dropped here and rebuilt by the
        // next onCreateView; every binder checks them for null.
        super.onDestroyView();
        this.standardBinding = null;
        this.testBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is bound without a fixture, leaving the inflated layout in its default state.
        Fixture fixture = this.fixture;
        if (fixture == null) {
            return;
        }
        // Fonts are applied before any text is written; the bind methods that follow set their own
        // fonts only on score views.
        this.bindFonts();
        String sport = fixture.getSport();
        // Sport keys are compared exactly here. A sport matching none of the branches gets fonts
        // only, with no scores or logos.
        if (Intrinsics.areEqual(sport, this.sportLeague) || Intrinsics.areEqual(sport, this.sportRugby)) {
            this.bindScores(fixture);
            if (fixture.isLiveMatch()) {
                this.bindPeriod(fixture);
            }
        } else if (Intrinsics.areEqual(sport, this.sportAfl)) {
            this.bindScores(fixture);
            if (fixture.isLiveMatch()) {
                this.bindQuarter(fixture);
            }
        } else if (Intrinsics.areEqual(sport, this.sportCricket)) {
            if (fixture.isPreMatch()) {
                this.bindPreMatch(fixture);
            } else if (fixture.isPostMatch()) {
                this.bindPostMatchSummary();
                // The winner comes from the summary text, not from comparing runs, because innings
                // scores are not compared here.
                boolean teamAWon = this.isTeamInSummary(fixture.getTeamA(), fixture.shortScoreSummary);
                if (this.testBinding != null && this.testBinding.teamStatsA != null) {
                    TextView firstInnScore = this.testBinding.teamStatsA.firstInningsScore;
                    if (firstInnScore != null) {
                        this.bindInningScore(firstInnScore, this.fixture.getTeamA().getFirstInning(), teamAWon);
                    }
                }

                if (this.testBinding != null && this.testBinding.teamStatsB != null) {
                    TextView firstInnScore = this.testBinding.teamStatsB.firstInningsScore;
                    if (firstInnScore != null) {
                        this.bindInningScore(firstInnScore, this.fixture.getTeamB().getFirstInning(), !teamAWon);
                    }
                }
            } else {
                // The live header is built first, then both first innings are shown with no winner
                // highlighted.
                this.bindCricketLive(fixture);
                if (this.testBinding != null && this.testBinding.teamStatsA != null) {
                    TextView firstInnScore = this.testBinding.teamStatsA.firstInningsScore;
                    if (firstInnScore != null) {
                        this.bindInningScore(firstInnScore, this.fixture.getTeamA().getFirstInning(), false);
                    }
                }

                if (this.testBinding != null && this.testBinding.teamStatsB != null) {
                    TextView firstInnScore = this.testBinding.teamStatsB.firstInningsScore;
                    if (firstInnScore != null) {
                        this.bindInningScore(firstInnScore, this.fixture.getTeamB().getFirstInning(), false);
                    }
                }
            }

            // Only Test-series cricket binds second innings. A missing series counts as non-Test.
            if (StringsKt.equals(fixture.getSeries() != null ? fixture.getSeries().getCode() : null, this.seriesTest,
                    true)) {
                if (this.testBinding != null) {
                    TextView teamACode = this.testBinding.teamNameA;
                    AppCompatImageView teamAFlag = this.testBinding.teamFlagA;
                    if (teamACode != null && teamAFlag != null) {
                        this.bindTeamLogo(fixture.getTeamA(), teamACode, teamAFlag);
                    }
                }

                if (this.testBinding != null) {
                    TextView teamBCode = this.testBinding.teamNameB;
                    AppCompatImageView teamBFlag = this.testBinding.teamFlagB;
                    if (teamBCode != null && teamBFlag != null) {
                        this.bindTeamLogo(fixture.getTeamB(), teamBCode, teamBFlag);
                    }
                }

                // Test cricket rebinds both first innings and adds the second innings, after the
                // team names and flags. The winner flag is combined with isPostMatch, so bold
                // fonts appear only once the match is over, whatever the summary says during play.
                boolean teamAWon = this.isTeamInSummary(fixture.getTeamA(), fixture.shortScoreSummary);
                if (this.testBinding != null && this.testBinding.teamStatsA != null) {
                    TextView firstInnScore = this.testBinding.teamStatsA.firstInningsScore;
                    if (firstInnScore != null) {
                        this.bindInningScore(firstInnScore, this.fixture.getTeamA().getFirstInning(),
                                teamAWon && fixture.isPostMatch());
                    }
                }

                if (this.testBinding != null && this.testBinding.teamStatsB != null) {
                    TextView firstInnScore = this.testBinding.teamStatsB.firstInningsScore;
                    if (firstInnScore != null) {
                        this.bindInningScore(firstInnScore, this.fixture.getTeamB().getFirstInning(),
                                !teamAWon && fixture.isPostMatch());
                    }
                }

                if (this.testBinding != null && this.testBinding.teamStatsA != null) {
                    TextView secondInnScore = this.testBinding.teamStatsA.secondInningsScore;
                    if (secondInnScore != null) {
                        this.bindInningScore(secondInnScore, this.fixture.getTeamA().getSecondInning(),
                                teamAWon && fixture.isPostMatch());
                    }
                }

                if (this.testBinding != null && this.testBinding.teamStatsB != null) {
                    TextView secondInnScore = this.testBinding.teamStatsB.secondInningsScore;
                    if (secondInnScore != null) {
                        // Equivalent to !teamAWon && fixture.isPostMatch(): team B is bold only in
                        // a finished match whose summary does not name team A.
                        boolean teamBWon = teamAWon || !fixture.isPostMatch() ? false : true;
                        this.bindInningScore(secondInnScore, this.fixture.getTeamB().getSecondInning(), teamBWon);
                    }
                }
            } else {
                // Non-Test cricket binds only team names and flags here; its innings scores were
                // written by the state branch above.
                if (this.testBinding != null) {
                    TextView teamACode = this.testBinding.teamNameA;
                    AppCompatImageView teamAFlag = this.testBinding.teamFlagA;
                    if (teamACode != null && teamAFlag != null) {
                        this.bindTeamLogo(fixture.getTeamA(), teamACode, teamAFlag);
                    }
                }

                if (this.testBinding != null) {
                    TextView teamBCode = this.testBinding.teamNameB;
                    AppCompatImageView teamBFlag = this.testBinding.teamFlagB;
                    if (teamBCode != null && teamBFlag != null) {
                        this.bindTeamLogo(fixture.getTeamB(), teamBCode, teamBFlag);
                    }
                }
            }
        } else if (Intrinsics.areEqual(sport, this.sportFootball) || Intrinsics.areEqual(sport, this.sportBasketball)
                || Intrinsics.areEqual(sport, this.sportNetball)) {
            // These three sports share one flow: a pre-match header, a post-match winner from the
            // summary, or a live header. Scores are written with the nullable formatter and both
            // logos are bound afterwards.
            if (fixture.isPreMatch()) {
                this.bindPreMatch(fixture);
            } else if (fixture.isPostMatch()) {
                this.bindPostMatchSummary();
                // A summary naming neither team makes team B the bold winner below.
                boolean teamAWon = this.isTeamInQuery(fixture.getTeamA(), fixture.shortScoreSummary);
                if (this.standardBinding != null && this.standardBinding.firstSection != null) {
                    TextView firstInnScore = this.standardBinding.firstSection.firstInningsScore;
                    if (firstInnScore != null) {
                        Team teamA;
                        Integer teamAScore;
                        // Reads through the fragment's fixture field rather than the local copy,
                        // falling back to null, which bindScoreValue shows as "-".
                        if (this.fixture != null && (teamA = this.fixture.getTeamA()) != null) {
                            teamAScore = teamA.getScore();
                        } else {
                            teamAScore = null;
                        }
                        this.bindScoreValue(firstInnScore, teamAScore, teamAWon);
                    }
                }

                if (this.standardBinding != null && this.standardBinding.secondSection != null) {
                    TextView firstInnScore = this.standardBinding.secondSection.firstInningsScore;
                    if (firstInnScore != null) {
                        Team teamB;
                        Integer teamBScore;
                        if (this.fixture != null && (teamB = this.fixture.getTeamB()) != null) {
                            teamBScore = teamB.getScore();
                        } else {
                            teamBScore = null;
                        }
                        this.bindScoreValue(firstInnScore, teamBScore, !teamAWon);
                    }
                }
            } else {
                // Live scores are shown without a winner highlight; bindLiveScore's header only
                // takes effect when the Test binding exists.
                this.bindLiveScore(fixture);
                if (this.standardBinding != null && this.standardBinding.firstSection != null) {
                    TextView firstInnScore = this.standardBinding.firstSection.firstInningsScore;
                    if (firstInnScore != null) {
                        Team teamA;
                        Integer teamAScore;
                        if (this.fixture != null && (teamA = this.fixture.getTeamA()) != null) {
                            teamAScore = teamA.getScore();
                        } else {
                            teamAScore = null;
                        }
                        this.bindScoreValue(firstInnScore, teamAScore, false);
                    }
                }

                if (this.standardBinding != null && this.standardBinding.secondSection != null) {
                    TextView firstInnScore = this.standardBinding.secondSection.firstInningsScore;
                    if (firstInnScore != null) {
                        Team teamB;
                        Integer teamBScore;
                        if (this.fixture != null && (teamB = this.fixture.getTeamB()) != null) {
                            teamBScore = teamB.getScore();
                        } else {
                            teamBScore = null;
                        }
                        this.bindScoreValue(firstInnScore, teamBScore, false);
                    }
                }
            }

            // Logos are bound in every match state for these sports, including pre-match.
            if (this.standardBinding != null) {
                TextView teamACode = this.standardBinding.firstLabel;
                AppCompatImageView teamAFlag = this.standardBinding.firstIcon;
                if (teamACode != null && teamAFlag != null) {
                    this.bindTeamLogo(fixture.getTeamA(), teamACode, teamAFlag);
                }
            }

            if (this.standardBinding != null) {
                TextView teamBCode = this.standardBinding.secondLabel;
                AppCompatImageView teamBFlag = this.standardBinding.secondIcon;
                if (teamBCode != null && teamBFlag != null) {
                    this.bindTeamLogo(fixture.getTeamB(), teamBCode, teamBFlag);
                }
            }
        }
    }

    /**
     * Holds the only construction path that sets all of the fragment's state; its instance is the
     * static factory field.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Creates a fragment and sets the fixture, flag callback and live flag in that order. All
         * three must be set before the fragment is attached, because onCreateView and
         * onViewCreated read them directly.
         */
        public final ScorecardFragment create(Fixture fixture, Function2<String, String, Integer> flagGetter,
                boolean isLive) {
            ScorecardFragment fragment = new ScorecardFragment();
            ScorecardFragment.setFixture(fragment, fixture);
            ScorecardFragment.setFlagGetter(fragment, flagGetter);
            ScorecardFragment.setLive(fragment, isLive);
            return fragment;
        }
    }
}
