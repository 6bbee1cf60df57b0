/*
 * Shows a pre-match screen for a fixture between two teams: team header, flags, head-to-head
 * counts, and a venue/date line with a countdown to the start. When the activity-scoped
 * FixtureStatsViewModel publishes a pair whose first item is a Fixture, the fragment logs an
 * analytics page, binds the header and requests head-to-head data, then fills the venue/date line
 * and starts or zeroes the countdown. The head-to-head reply picks one of three row layouts by
 * series id and draws each comparison row through updateScoreBars and applyTeamColor. The view
 * binding and the countdown timer are the shared state: both are cleared or cancelled when the
 * view goes, so later view accesses re-read binding and check it for null.
 */
package app.peltavio;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.article.views.CustomTypefaceSpan;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.HeadToHead;
import com.sylavel.api.sports.model.HeadToHeadResponse;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.thedailytelegraph.R;

import app.approval.ApprovalStatusHelper;
import app.article2.FontLoader;
import sports.callbacks.MatchSummary;
import sports.callbacks.ResponseCallback;
import kotlin.Pair;
import app.databinding.CricketPrematchBinding;
import app.databinding.RecordBinding;
import app.databinding.ResultsSummaryBinding;
import app.databinding.StatsBinding;
import app.databinding.TeamHeaderBinding;
import app.flags.FlagLookup;
import app.sports.SportsApi2;
import app.lanlanix.FixtureStatsViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Each fixture emission redraws the screen. Between calls the fragment keeps only the binding, the
 * running timer and a date parser.
 */
public final class PeltaVioFragment4 extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView; onDestroy clears it again. Code that
     * may run after the view is gone, such as the network callback, re-reads this field before
     * each view access instead of caching it.
     */
    private CricketPrematchBinding binding;
    /**
     * Holds at most one timer that startCountdown started. A future start cancels the previous
     * timer before storing the new one. onDestroyView and onDetach cancel it so it does not
     * outlive the view.
     */
    private CountDownTimer countdownTimer;
    /**
     * Parses the fixture's start time. The pattern expects a numeric zone offset after the
     * seconds, such as +1000. Text in any other shape makes parse throw, and that exception leaves
     * startCountdown.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CricketPrematchBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        // The running timer is stopped at the same point binding is dropped, so it does not keep
        // going past the view it was started for.
        super.onDestroyView();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels a second time in case the timer is still set. Cancelling a CountDownTimer that
        // is already cancelled has no effect, so running both cancels is harmless.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each link of binding, header and headerText may be null. The title is set only when the
        // whole chain resolves.
        TextView headerText;
        if (binding != null) {
            TeamHeaderBinding header = binding.headToHeadHeader;
            headerText = header != null ? header.headerText : null;
        } else {
            headerText = null;
        }
        if (headerText != null) {
            headerText.setText("HEAD TO HEAD");
        }

        // Scoped to the activity, so this fragment shares the same FixtureStatsViewModel and
        // LiveData with any other fragment of that activity that asks for it. That state also
        // survives this fragment's view being recreated.
        FragmentActivity requireActivity = requireActivity();
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity);

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. LiveData hands its latest value to a newly active observer, so a fixture
        // loaded earlier is drawn again after the view is recreated.
        viewModelProvider.get(FixtureStatsViewModel.class).getResultLiveData().observe(
                getViewLifecycleOwner(),
                loaded -> onFixtureLoaded(PeltaVioFragment4.this, (Pair) loaded)
        );
    }

    /**
     * Acts only when the pair and its first item are non-null; the second item is ignored. The
     * order matters. trackPreMatch logs the page, and bindFixture fills the header and starts the
     * head-to-head request. startCountdown then writes the venue/date line and, for a future
     * start, replaces any running timer.
     */
    private static final void onFixtureLoaded(PeltaVioFragment4 fragment, Pair loaded) {
        if ((loaded != null ? (Fixture) loaded.getFirst() : null) != null) {
            Fixture fixture = (Fixture) loaded.getFirst();
            if (fixture != null) {
                fragment.trackPreMatch(fixture);
                fragment.bindFixture(fixture);
                fragment.startCountdown(fixture);
            }
        }
    }

    private void trackPreMatch(Fixture fixture) {
        String series1;
        Integer number = null;

        // Builds the page name scores|live_scores_<series code in lower case>_round_<round
        // number>|pre_match. For example, series code ABC and round 3 give
        // scores|live_scores_abc_round_3|pre_match. A missing series code or round number is
        // written as the text null, because StringBuffer appends null references that way.
        StringBuffer append = new StringBuffer()
                .append("scores|live_scores_");

        Series series;
        String code;
        // toLowerCase() without an argument uses the default locale, so the page name follows that
        // locale's casing rules.
        if (fixture != null && (series = fixture.getSeries()) != null && (code = series.getCode()) != null) {
            series1 = code.toLowerCase();
        } else {
            series1 = null;
        }

        StringBuffer append2 = append.append(series1).append("_round_");

        if (fixture != null) {
            Round round = fixture.getRound();
            if (round != null) {
                number = round.getNumber();
            }
        }
        // The page is sent with the brand and site names from string resources and no extra
        // attribute map.
        AnalyticsTracker.getInstance().trackPageWithMap(
                requireContext(),
                getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                append2.append(number).append("|pre_match").toString(),
                null
        );
    }

    /**
     * Scans the head-to-head list in order and returns the first entry whose team code equals
     * teamCode. Because it uses Objects.equals, a null code matches only another null. It returns
     * null when the response, the list or a match is missing. The callback calls it once per team
     * against the same response body.
     */
    private HeadToHead findTeamHeadToHead(String teamCode, HeadToHeadResponse response) {
        List<HeadToHead> collection;
        if (response != null && (collection = response.getHead_to_head_collection()) != null) {
            for (HeadToHead next : collection) {
                if (Objects.equals(next.getTeam().getCode(), teamCode)) {
                    return next;
                }
            }
        }
        return null;
    }


    /**
     * Fills the team header, flags and head-to-head rows. Each view access reads binding again and
     * checks it for null, because onDestroyView clears binding and the request callback below can
     * arrive after that.
     */
    private void bindFixture(Fixture fixture) {
        TextView teamAName;
        TextView teamBName;
        ApprovalStatusHelper approvalHelper;

        // Both team name views are made visible first and are then filled with the team codes
        // further down.
        CricketPrematchBinding cricketBinding = binding;
        TextView textView;

        if (cricketBinding != null) {
            TeamHeaderBinding headToHeadHeader = cricketBinding.headToHeadHeader;
            textView = headToHeadHeader != null ? headToHeadHeader.teamAName : null;
        } else {
            textView = null;
        }

        if (textView != null) {
            approvalHelper = ApprovalStatusHelper.INSTANCE;
            teamAName =  textView;
            approvalHelper.setViewVisible(teamAName, true);
        }

        CricketPrematchBinding cricketBinding2 = binding;
        TextView textView2;

        if (cricketBinding2 != null) {
            TeamHeaderBinding headToHeadHeader2 = cricketBinding2.headToHeadHeader;
            textView2 = headToHeadHeader2 != null ? headToHeadHeader2.teamBName : null;
        } else {
            textView2 = null;
        }

        if (textView2 != null) {
            approvalHelper = ApprovalStatusHelper.INSTANCE;
            teamBName = textView2;
            approvalHelper.setViewVisible(teamBName, true);
        }


        // The name views show the short team codes from the fixture, not longer names.
        CricketPrematchBinding cricketBinding3 = binding;
        if (cricketBinding3 != null) {
            TeamHeaderBinding tb = cricketBinding3.headToHeadHeader;
            TextView textView3;
            textView3 = tb != null ? tb.teamAName : null;
            if (textView3 != null) {
                teamAName = textView3;
                teamAName.setText(fixture.getTeamA().getCode());
            }
        }

        CricketPrematchBinding cricketBinding4 = binding;

        if (cricketBinding4 != null) {
            TeamHeaderBinding tb = cricketBinding4.headToHeadHeader;
            TextView textView4;
            textView4 = tb != null ? tb.teamBName : null;
            if (textView4 != null) {
                teamBName = textView4;
                teamBName.setText(fixture.getTeamB().getCode());
            }
        }

        // Flags are drawn in two places: the large images on the binding root and the small ones
        // in the header. Both resolve the drawable through FlagLookup from the sport and the team
        // code.
        CricketPrematchBinding cricketBinding5 = binding;

        if (cricketBinding5 != null) {
            ImageView teamAFlag = cricketBinding5.teamAFlag;
            if (teamAFlag != null) {
                teamAFlag.setImageResource(FlagLookup.getFlagResId(fixture.getSport(), fixture.getTeamA().getCode()));
            }
        }
        CricketPrematchBinding cricketBinding6 = binding;
        if (cricketBinding6 != null) {
            ImageView teamBFlag = cricketBinding6.teamBFlag;
            if (teamBFlag != null) {
                teamBFlag.setImageResource(FlagLookup.getFlagResId(fixture.getSport(), fixture.getTeamB().getCode()));
            }
        }
        CricketPrematchBinding cricketBinding7 = binding;
        if (cricketBinding7 != null) {
            TeamHeaderBinding tb = cricketBinding7.headToHeadHeader;
            if (tb != null) {
                AppCompatImageView teamAFlag2 = tb.teamAFlag;
                if (teamAFlag2 != null) {
                    teamAFlag2.setImageResource(FlagLookup.getFlagResId(fixture.getSport(), fixture.getTeamA().getCode()));
                }
            }
        }
        CricketPrematchBinding cricketBinding8 = binding;
        if (cricketBinding8 != null) {
            TeamHeaderBinding tb = cricketBinding8.headToHeadHeader;
            if (tb != null) {
                AppCompatImageView teamBFlag2 = tb.teamBFlag;
                if (teamBFlag2 != null) {
                    teamBFlag2.setImageResource(FlagLookup.getFlagResId(fixture.getSport(), fixture.getTeamB().getCode()));
                }
            }
        }
        // A background resource of 0 removes any background, and zero padding follows. The header
        // flag images are left showing only the flag drawable, filling their bounds.
        CricketPrematchBinding cricketBinding9 = binding;
        if (cricketBinding9 != null) {
            TeamHeaderBinding tb = cricketBinding9.headToHeadHeader;
            if (tb != null) {
                AppCompatImageView teamAFlag3 = tb.teamAFlag;
                if (teamAFlag3 != null) {
                    teamAFlag3.setBackgroundResource(0);
                }
            }
        }
        CricketPrematchBinding cricketBinding10 = binding;
        if (cricketBinding10 != null) {
            TeamHeaderBinding tb = cricketBinding10.headToHeadHeader;
            if (tb != null) {
                AppCompatImageView teamBFlag3 = tb.teamBFlag;
                if (teamBFlag3 != null) {
                    teamBFlag3.setBackgroundResource(0);
                }
            }
        }
        CricketPrematchBinding cricketBinding11 = binding;
        if (cricketBinding11 != null) {
            TeamHeaderBinding tb = cricketBinding11.headToHeadHeader;
            if (tb != null) {
                View teamAFlag4 = tb.teamAFlag;
                if (teamAFlag4 != null) {
                    teamAFlag4.setPadding(0, 0, 0, 0);
                }
            }
        }
        CricketPrematchBinding cricketBinding12 = binding;
        if (cricketBinding12 != null) {
            TeamHeaderBinding tb = cricketBinding12.headToHeadHeader;
            if (tb != null) {
                View teamBFlag4 = tb.teamBFlag;
                if (teamBFlag4 != null) {
                    teamBFlag4.setPadding(0, 0, 0, 0);
                }
            }
        }

        // The request parameters for the head-to-head call travel in a MatchSummary. These are a
        // fixed endpoint string, the sport, the series id, a string resource value and the two
        // team ids, each passed through the setter shown.
        MatchSummary summary = new MatchSummary();
        summary.setMatchId("https://api.sportsfeed.example/3.0/api/");
        summary.setVenue(fixture.getSport());
        summary.setAttendance(fixture.getSeries().getId());
        summary.setHomeTeam(getString(R.string.scores_apikey));

        summary.setHomeScore(fixture.getTeamA().getId());
        summary.setAwayScore(fixture.getTeamB().getId());

        // The reply arrives later, possibly after onDestroyView, which is why onSuccess re-reads
        // binding for every view. onFailure does nothing, so on an error the head-to-head rows
        // stay as the layout or an earlier reply left them.
        SportsApi2.Companion2.getInstance().getHeadToHead(summary, new ResponseCallback() {
            @Override
            public void onFailure(SportsError sportsError, String str) {
            }

            @Override
            public void onSuccess(Response pass) {
                if (pass != null) {
                    // The body is cast to HeadToHeadResponse and searched once per team code.
                    // Either result may be null. That team's counts are then passed as null, and
                    // updateScoreBars draws them as 0.
                    HeadToHead teamAH2H = findHeadToHead(PeltaVioFragment4.this, fixture.getTeamA().getCode(), (HeadToHeadResponse) pass.body());
                    HeadToHead teamBH2H = findHeadToHead(PeltaVioFragment4.this, fixture.getTeamB().getCode(), (HeadToHeadResponse) pass.body());
                    TextView playedText;
                    String w;
                    TextView tiesText = null;

                    // Neutral colour for the tied and no-result texts in the series 25 layout. Its
                    // name also appears as the colour updateScoreBars gives the trailing team.
                    int i = R.color.match_center_progressbar_color;

                    // Series 25 uses the results summary; all others use the record layout.
                    if (fixture.getSeries().getId() == 25) {
                        StatsBinding winsItem;
                        StatsBinding lossItem;
                        StatsBinding drawItem;

                        // Series 25 shows the results summary and hides the general record. It is
                        // the only branch that changes the visibility of either summary.
                        CricketPrematchBinding cricketBinding = binding;
                        if (cricketBinding != null) {
                            ResultsSummaryBinding rs = cricketBinding.scoringSummaryTest;
                            if (rs != null) {
                                RelativeLayout relativeLayout = rs.getRoot();
                                if (relativeLayout != null) {
                                    ApprovalStatusHelper.INSTANCE.setViewVisible(relativeLayout, true);
                                }
                            }
                        }
                        CricketPrematchBinding cricketBinding2 = binding;
                        if (cricketBinding2 != null) {
                            RecordBinding record = cricketBinding2.scoringSummaryGeneral;
                            if (record != null) {
                                LinearLayout linearLayout = record.getRoot();
                                if (linearLayout != null) {
                                    ApprovalStatusHelper.INSTANCE.setViewVisible(linearLayout, false);
                                }
                            }
                        }
                        // Row captions are set here in code, so the same StatsBinding row layout
                        // serves draws, wins and losses.
                        CricketPrematchBinding cricketBinding3 = binding;
                        if (cricketBinding3 != null) {
                            ResultsSummaryBinding testSummary = cricketBinding3.scoringSummaryTest;
                            drawItem = testSummary != null ? testSummary.drawItem : null;
                            TextView drawText = drawItem != null ? drawItem.statHeader : null;
                            if (drawText != null) {
                                drawText.setText("Draw");
                            }
                        }
                        // The tied text uses team A's count only. With no team A entry it reads
                        // TIED null, because StringBuilder appends a null Integer as null; the
                        // no-result text below substitutes 0 instead.
                        CricketPrematchBinding cricketBinding4 = binding;
                        if (cricketBinding4 != null) {
                            ResultsSummaryBinding testSummary2 = cricketBinding4.scoringSummaryTest;
                            tiesText = testSummary2 != null ? testSummary2.tiesText : null;
                            if (tiesText != null) {
                                StringBuilder sb = new StringBuilder("TIED ");
                                tiesText.setText(sb.append(teamAH2H != null ? teamAH2H.getTied() : null).toString());
                            }
                        }

                        CricketPrematchBinding cricketBinding5 = binding;
                        TextView tiesview;
                        if (cricketBinding5 != null) {
                            ResultsSummaryBinding testSummary3 = cricketBinding5.scoringSummaryTest;
                            tiesview = testSummary3 != null ? testSummary3.tiesText : null;
                            if (tiesview != null) {
                                tiesview.setTextColor(getResources().getColor(i));
                            }
                        }

                        // The draw row compares team A's drawn count with team B's.
                        CricketPrematchBinding cricketBinding6 = binding;
                        ResultsSummaryBinding drawSummary = cricketBinding6 != null ? cricketBinding6.scoringSummaryTest : null;
                        drawItem = drawSummary != null ? drawSummary.drawItem : null;
                        updateScoreRow(PeltaVioFragment4.this, drawItem, teamAH2H != null ? teamAH2H.getDrawn() : null, teamBH2H != null ? teamBH2H.getDrawn() : null, fixture);

                        CricketPrematchBinding cricketBinding7 = binding;
                        if (cricketBinding7 != null) {

                            ResultsSummaryBinding resultsSummaryBinding = cricketBinding7.scoringSummaryTest;
                            // NO RESULT also uses team A's count only, falling back to 0 when the
                            // entry or its count is null. For example, a count of 2 gives NO
                            // RESULT 2.
                            playedText = resultsSummaryBinding != null ? resultsSummaryBinding.noResultText : null;
                            if (playedText != null) {
                                StringBuilder sb2 = new StringBuilder("NO RESULT ");
                                if ((teamAH2H != null ? teamAH2H.getNo_results() : null) == null) {
                                    w = "0";
                                }
                                else {
                                    w = String.valueOf(teamAH2H.getNo_results());
                                }
                                playedText.setText(sb2.append(w).toString());
                            }
                        }
                        CricketPrematchBinding cricketBinding8 = binding;
                        if (cricketBinding8 != null) {

                            ResultsSummaryBinding resultsSummaryBinding = cricketBinding8.scoringSummaryTest;
                            // The no-result text is made visible and given the same neutral colour
                            // as the tied text.
                            tiesText = resultsSummaryBinding != null ? resultsSummaryBinding.noResultText : null;
                            if (tiesText != null) {
                                ApprovalStatusHelper.INSTANCE.setViewVisible(tiesText, true);
                            }
                        }
                        CricketPrematchBinding cricketBinding9 = binding;
                        if (cricketBinding9 != null) {
                            ResultsSummaryBinding resultsSummaryBinding = cricketBinding9.scoringSummaryTest;
                            tiesText = resultsSummaryBinding != null ? resultsSummaryBinding.noResultText : null;
                            if (tiesText != null) {
                                tiesText.setTextColor(getResources().getColor(i));
                            }
                        }

                        CricketPrematchBinding cricketBinding10 = binding;
                        if (cricketBinding10 != null) {

                            ResultsSummaryBinding testSummary = cricketBinding10.scoringSummaryTest;
                            // PLAYED uses team A's count only. String.valueOf on a null Integer
                            // gives the text null, so a missing entry shows PLAYED null.
                            playedText = testSummary != null ? testSummary.playedTextTest : null;
                            if (playedText != null) {
                                playedText.setText("PLAYED " + String.valueOf(teamAH2H != null ? teamAH2H.getPlayed() : null));
                            }
                        }
                        CricketPrematchBinding cricketBinding11 = binding;
                        if (cricketBinding11 != null) {

                            ResultsSummaryBinding winsSummary = cricketBinding11.scoringSummaryTest;
                            playedText = (winsSummary == null || (winsItem = winsSummary.winsItemTest) == null) ? null : winsItem.statHeader;
                            if (playedText != null) {
                                playedText.setText("Win");
                            }
                        }
                        CricketPrematchBinding cricketBinding12 = binding;
                        if (cricketBinding12 != null) {

                            ResultsSummaryBinding resultsSummaryBinding2 = cricketBinding12.scoringSummaryTest;
                            playedText = (resultsSummaryBinding2 == null || (lossItem = resultsSummaryBinding2.lossItemTest) == null) ? null : lossItem.statHeader;
                            if (playedText != null) {
                                playedText.setText("Loss");
                            }
                        }
                        // The wins and losses rows each pair team A's count with team B's count of
                        // the same kind.
                        CricketPrematchBinding cricketBinding13 = binding;
                        ResultsSummaryBinding testSummary4 = cricketBinding13 != null ? cricketBinding13.scoringSummaryTest : null;
                        updateScoreRow(PeltaVioFragment4.this, testSummary4 != null ? testSummary4.winsItemTest : null, teamAH2H != null ? teamAH2H.getWon() : null, teamBH2H != null ? teamBH2H.getWon() : null, fixture);

                        CricketPrematchBinding cricketBinding14 = binding;
                        ResultsSummaryBinding testSummary5 = cricketBinding14 != null ? cricketBinding14.scoringSummaryTest : null;
                        updateScoreRow(PeltaVioFragment4.this, testSummary5 != null ? testSummary5.lossItemTest : null, teamAH2H != null ? teamAH2H.getLost() : null, teamBH2H != null ? teamBH2H.getLost() : null, fixture);

                    } else if (fixture.getSeries().getId() == 26) {
                        // Series 26 uses the general record plus a ties row, which is made visible
                        // only in this branch. The ties row is drawn at the start and again after
                        // wins and losses, with the same tied counts both times.
                        StatsBinding statItem;
                        CricketPrematchBinding cricketBinding15 = binding;
                        RecordBinding tiesSummary = cricketBinding15 != null ? cricketBinding15.scoringSummaryGeneral : null;
                        updateScoreRow(PeltaVioFragment4.this, tiesSummary != null ? tiesSummary.tiesItem : null, teamAH2H != null ? teamAH2H.getTied() : null, teamBH2H != null ? teamBH2H.getTied() : null, fixture);

                        CricketPrematchBinding cricketBinding16 = binding;
                        if (cricketBinding16 != null) {

                            RecordBinding playedSummary = cricketBinding16.scoringSummaryGeneral;
                            playedText = playedSummary != null ? playedSummary.playedText : null;
                            if (playedText != null) {
                                // The played count shown is again team A's, with null written as
                                // the text null.
                                playedText.setText("PLAYED " + String.valueOf(teamAH2H != null ? teamAH2H.getPlayed() : null));
                            }
                        }

                        CricketPrematchBinding cricketBinding17 = binding;
                        if (cricketBinding17 != null) {
                            RecordBinding recordbinding = cricketBinding17.scoringSummaryGeneral;
                            playedText = (recordbinding == null || (statItem = recordbinding.winsItem) == null) ? null : statItem.statHeader;
                            if (playedText != null) {
                                playedText.setText("Win");
                            }
                        }
                        CricketPrematchBinding cricketBinding18 = binding;
                        if (cricketBinding18 != null) {
                            RecordBinding recordbinding1 = cricketBinding18.scoringSummaryGeneral;
                            playedText = (recordbinding1 == null || (statItem = recordbinding1.lossItem) == null) ? null : statItem.statHeader;
                            if (playedText != null) {
                                playedText.setText("Loss");
                            }
                        }

                        CricketPrematchBinding cricketBinding19 = binding;
                        RecordBinding scoreSummaryGeneral = cricketBinding19 != null ? cricketBinding19.scoringSummaryGeneral : null;
                        updateScoreRow(PeltaVioFragment4.this, scoreSummaryGeneral != null ? scoreSummaryGeneral.winsItem : null, teamAH2H != null ? teamAH2H.getWon() : null, teamBH2H != null ? teamBH2H.getWon() : null, fixture);

                        CricketPrematchBinding cricketBinding20 = binding;
                        RecordBinding scoreSummaryGeneral2 = cricketBinding20 != null ? cricketBinding20.scoringSummaryGeneral : null;
                        updateScoreRow(PeltaVioFragment4.this, scoreSummaryGeneral2 != null ? scoreSummaryGeneral2.lossItem : null, teamAH2H != null ? teamAH2H.getLost() : null, teamBH2H != null ? teamBH2H.getLost() : null, fixture);

                        CricketPrematchBinding cricketBinding21 = binding;
                        RecordBinding scoreSummaryGeneral3 = cricketBinding21 != null ? cricketBinding21.scoringSummaryGeneral : null;
                        updateScoreRow(PeltaVioFragment4.this, scoreSummaryGeneral3 != null ? scoreSummaryGeneral3.tiesItem : null, teamAH2H != null ? teamAH2H.getTied() : null, teamBH2H != null ? teamBH2H.getTied() : null, fixture);

                        CricketPrematchBinding cricketBinding22 = binding;
                        if (cricketBinding22 != null) {
                            RecordBinding scoreSummaryGeneral4 = cricketBinding22.scoringSummaryGeneral;
                            if (scoreSummaryGeneral4 != null) {
                                StatsBinding tiesItem = scoreSummaryGeneral4.tiesItem;
                                if (tiesItem != null) {
                                    ConstraintLayout constraintLayout = tiesItem.getRoot();
                                    if (constraintLayout != null) {
                                        ApprovalStatusHelper.INSTANCE.setViewVisible(constraintLayout, true);
                                    }
                                }
                            }
                        }
                        // tiesText is still null from its declaration at the top of onSuccess
                        // unless the lookups below find the ties row header. The Tie caption is
                        // therefore skipped when any link in the chain is missing.
                        CricketPrematchBinding cricketBinding23 = binding;
                        if (cricketBinding23 != null) {
                            RecordBinding scoreSummaryGeneral5 = cricketBinding23.scoringSummaryGeneral;
                            if (scoreSummaryGeneral5 != null) {
                                StatsBinding tiesItem = scoreSummaryGeneral5.tiesItem;
                                if (tiesItem != null) {
                                    tiesText = tiesItem.statHeader;
                                }
                            }
                        }
                        if (tiesText != null) {
                            tiesText.setText("Tie");
                        }
                    } else {
                        // Any other series: the general record gets played, wins and losses only.
                        // The visibility of both summaries and of the ties row is left as the
                        // layout or an earlier reply set it.
                        StatsBinding winsItem2;
                        StatsBinding lossItem3;

                        CricketPrematchBinding cricketBinding24 = binding;
                        if (cricketBinding24 != null) {
                            RecordBinding checkRecordBinding = cricketBinding24.scoringSummaryGeneral;
                            playedText = checkRecordBinding != null ? checkRecordBinding.playedText : null;
                            if (playedText != null) {
                                playedText.setText("PLAYED " + String.valueOf(teamAH2H != null ? teamAH2H.getPlayed() : null));
                            }
                        }

                        CricketPrematchBinding cricketBinding25 = binding;
                        if (cricketBinding25 != null) {
                            RecordBinding recordBinding = cricketBinding25.scoringSummaryGeneral;
                            playedText = (recordBinding == null || (winsItem2 = recordBinding.winsItem) == null) ? null : winsItem2.statHeader;
                            if (playedText != null) {
                                playedText.setText("Win");
                            }
                        }
                        CricketPrematchBinding cricketBinding26 = binding;
                        if (cricketBinding26 != null) {
                            RecordBinding recordBinding1 = cricketBinding26.scoringSummaryGeneral;
                            playedText = (recordBinding1 == null || (lossItem3 = recordBinding1.lossItem) == null) ? null : lossItem3.statHeader;
                            if (playedText != null) {
                                playedText.setText("Loss");
                            }
                        }

                        CricketPrematchBinding cricketBinding27 = binding;
                        RecordBinding teamSummaryGeneral = cricketBinding27 != null ? cricketBinding27.scoringSummaryGeneral : null;
                        // The wins row is drawn before the losses row. Each call sets the colours
                        // and bar maxima only for its own row.
                        updateScoreRow(PeltaVioFragment4.this, teamSummaryGeneral != null ? teamSummaryGeneral.winsItem : null, teamAH2H != null ? teamAH2H.getWon() : null, teamBH2H != null ? teamBH2H.getWon() : null, fixture);

                        CricketPrematchBinding cricketBinding28 = binding;
                        RecordBinding lostSummary = cricketBinding28 != null ? cricketBinding28.scoringSummaryGeneral : null;
                        updateScoreRow(PeltaVioFragment4.this, lostSummary != null ? lostSummary.lossItem : null, teamAH2H != null ? teamAH2H.getLost() : null, teamBH2H != null ? teamBH2H.getLost() : null, fixture);
                    }
                }
            }
        });
    }

    /**
     * Draws one comparison row. Counts default to 0 when null. Progress is set again after max,
     * since ProgressBar clamps progress into range, and the larger count sets both maxima. Example: A=3,
     * B=1 gives max 3, a full bar for A and one third for B.
     */
    private void updateScoreBars(StatsBinding scoreRow, Integer teamAwon, Integer teamBwon, Fixture fixture) {
        ProgressBar progressBar;
        // Null counts become 0 before anything is drawn; for example, teamAwon null and teamBwon 2
        // are drawn as 0 against 2. Every view lookup checks scoreRow and the view for null, so a
        // null row draws nothing, but the colour branches still read the fixture.
        int i2 = teamAwon != null ? teamAwon : 0;
        int i3 = teamBwon != null ? teamBwon : 0;

        TextView textView = null;
        if (scoreRow != null) {
            textView = scoreRow.teamAStat;
        }

        if (textView != null) {
            // The numbers beside the bars always show the real counts, even where a bar is later
            // given progress 1 for a zero count.
            textView.setText(String.valueOf(i2));
        }

        TextView textView2 = null;

        if (scoreRow != null) {
            textView2 = scoreRow.teamBStat;
        }
        else {
            textView2 = null;
        }
        if (textView2 != null) {
            textView2.setText(String.valueOf(i3));
        }
        // Progress is first set to the raw counts against whatever maximum each bar has. The
        // branches below then adjust the maxima and the progress.
        ProgressBar teamAProgress33 = null;
        if (scoreRow != null) {
            teamAProgress33 = scoreRow.teamAProgress;
        }
        if (teamAProgress33 != null) {
            teamAProgress33.setProgress(i2);
        }

        ProgressBar teamBProgress33 = null;

        if (scoreRow != null) {
            teamBProgress33 = scoreRow.teamBProgress;
        }
        if (teamBProgress33 != null) {
            teamBProgress33.setProgress(i3);
        }
        // A zero count gets progress 1, so a team with nothing still shows a sliver rather than an
        // empty bar.
        if (i2 == 0) {
            ProgressBar teamAProgress32 = null;
            if (scoreRow != null) {
                teamAProgress32 = scoreRow.teamAProgress;
            }
            if (teamAProgress32 != null) {
                teamAProgress32.setProgress(1);
            }
        }
        if (i3 == 0) {
            ProgressBar teamBProgress32 = null;
            if (scoreRow != null) {
                teamBProgress32 = scoreRow.teamBProgress;
            }
            if (teamBProgress32 != null) {
                teamBProgress32.setProgress(1);
            }
        }
        // A leads, so A gets its team colour and B the neutral colour. For example, A=5 and B=0
        // give both bars a maximum of 5, with A at 5 and B at 1.
        if (i2 > i3) {
            ProgressBar teamAProgress34 = null;
            if (scoreRow != null) {
                teamAProgress34 = scoreRow.teamAProgress;
            }
            if (teamAProgress34 != null) {
                teamAProgress34.setMax(i2);
                teamAProgress34.setProgress(i2);
            }

            ProgressBar teamBProgress34 = null;

            if (scoreRow != null) {
                teamBProgress34 = scoreRow.teamBProgress;
            }
            if (teamBProgress34 != null) {
                teamBProgress34.setMax(i2);
                teamBProgress34.setProgress(i3 == 0 ? 1 : i3);
            }
            TextView teamAStat = null;
            if (scoreRow != null) {
                teamAStat = scoreRow.teamAStat;
            }
            ProgressBar teamAProgress35 = null;
            if (scoreRow != null) {
                teamAProgress35 = scoreRow.teamAProgress;
            }
            // The team colour resource is looked up by the name <sport>_<team code>. For example,
            // sport cricket and code ABC give cricket_abc once applyTeamColor lowercases it.
            applyTeamColor(teamAStat, teamAProgress35, fixture.getSport() + "_" + fixture.getTeamA().getCode());
            TextView teamBStat = null;
            if (scoreRow != null) {
                teamBStat = scoreRow.teamBStat;
            }
            ProgressBar teamBProgress35 = null;
            if (scoreRow != null) {
                teamBProgress35 = scoreRow.teamBProgress;
            }
            applyTeamColor(teamBStat, teamBProgress35, "match_center_progressbar_color");
            return;
        }
        // Level counts give both teams their team colours, and the bar maxima are left as they
        // were. For example, at 2 and 2 both bars are set to their current maximum and read full.
        // At 0 and 0 the bars keep the progress of 1 set above, out of that unchanged maximum.
        if (i2 == i3) {
            TextView teamAStat2 = null;
            if (scoreRow != null) {
                teamAStat2 = scoreRow.teamAStat;
            }
            ProgressBar teamAProgress36 = null;
            if (scoreRow != null) {
                teamAProgress36 = scoreRow.teamAProgress;
            }
            applyTeamColor(teamAStat2, teamAProgress36, fixture.getSport() + "_" + fixture.getTeamA().getCode());
            TextView teamBStat2 = null;
            if (scoreRow != null) {
                teamBStat2 = scoreRow.teamBStat;
            }
            ProgressBar teamBProgress36 = null;
            if (scoreRow != null) {
                teamBProgress36 = scoreRow.teamBProgress;
            }
            applyTeamColor(teamBStat2, teamBProgress36, fixture.getSport() + "_" + fixture.getTeamB().getCode());
            if (i2 != 0) {
                ProgressBar teamAProgress37 = null;
                if (scoreRow != null) {
                    teamAProgress37 = scoreRow.teamAProgress;
                }
                if (teamAProgress37 != null) {
                    ProgressBar teamAProgress38 = null;
                    if (scoreRow != null) {
                        teamAProgress38 = scoreRow.teamAProgress;
                    }
                    // teamAProgress38 is the same bar as teamAProgress37 and is non-null here,
                    // because scoreRow was non-null for the outer check.
                    teamAProgress37.setProgress(teamAProgress38.getMax());
                }
                ProgressBar teamBProgress37 = null;
                if (scoreRow != null) {
                    teamBProgress37 = scoreRow.teamBProgress;
                }
                if (teamBProgress37 != null) {
                    if (scoreRow != null) {
                        progressBar = scoreRow.teamBProgress;
                    } else {
                        progressBar = null;
                    }
                    teamBProgress37.setProgress(progressBar.getMax());
                    return;
                }
                return;
            }
            return;
        }
        // B leads, mirroring the A-leads case. For example, A=0 and B=4 give both bars a maximum
        // of 4, with A at 1 and B at 4; A gets the neutral colour and B its team colour.
        ProgressBar teamAProgress39 = null;
        if (scoreRow != null) {
            teamAProgress39 = scoreRow.teamAProgress;
        }
        if (teamAProgress39 != null) {
            teamAProgress39.setMax(i3);
            teamAProgress39.setProgress(i2 == 0 ? 1 : i2);
        }
        ProgressBar teamBProgress38 = null;
        if (scoreRow != null) {
            teamBProgress38 = scoreRow.teamBProgress;
        }
        if (teamBProgress38 != null) {
            teamBProgress38.setMax(i3);
            teamBProgress38.setProgress(i3);
        }
        TextView teamAStat3 = null;
        if (scoreRow != null) {
            teamAStat3 = scoreRow.teamAStat;
        }
        ProgressBar teamAProgress40 = null;
        if (scoreRow != null) {
            teamAProgress40 = scoreRow.teamAProgress;
        }
        applyTeamColor(teamAStat3, teamAProgress40, "match_center_progressbar_color");
        TextView teamBStat3 = null;
        if (scoreRow != null) {
            teamBStat3 = scoreRow.teamBStat;
        }
        ProgressBar teamBProgress39 = null;
        if (scoreRow != null) {
            teamBProgress39 = scoreRow.teamBProgress;
        }
        applyTeamColor(teamBStat3, teamBProgress39, fixture.getSport() + "_" + fixture.getTeamB().getCode());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable p) throws T{
        // The cast to T is unchecked and erased, so p is thrown unchanged. At the call site T is
        // inferred as RuntimeException, letting checked exceptions such as ParseException leave
        // startCountdown without a throws clause. The RuntimeException result is never produced;
        // it lets callers write throw rethrow(t) so the compiler treats that path as ending.
        throw (T) p;
    }

    private void startCountdown(Fixture fixture) {
        TextView textView;
        CustomTypefaceSpan customTypefaceSpan;

        try {
            // Builds Venue: <label> | Date: <formatted date>. When FlagLookup has no label for the
            // venue's id, it builds just Date: <formatted date>.
            StringBuffer stringBuffer = new StringBuffer();
            String venueLabel = FlagLookup.getLabel(fixture.getSport(), fixture.getVenue().getId());
            if (venueLabel != null) {
                stringBuffer.append("Venue: ");
                stringBuffer.append(venueLabel);
                stringBuffer.append(" | ");
            }
            stringBuffer.append("Date: ");
            stringBuffer.append(fixture.getFormattedStartDate());

            SpannableString spannableString;
            spannableString = new SpannableString(stringBuffer);
            // "Venue: " is 7 characters, so the bold span over 0 to 7 covers exactly that prefix.
            // The prefix exists only when a label was appended.
            if (venueLabel != null) {
                customTypefaceSpan = new CustomTypefaceSpan("", FontLoader.getTypeface(getContext(), getString(R.string.font_roboto_bold)));

                spannableString.setSpan(
                        customTypefaceSpan,
                        0,
                        7,
                        17
                );
            }
            // A fresh span object is needed for the second range, because attaching the same span
            // instance again would move it rather than add a copy. The range starts at the first
            // Date: and covers its 6 characters, whether or not the venue part precedes it.
            customTypefaceSpan = new CustomTypefaceSpan("", FontLoader.getTypeface(getContext(), getString(R.string.font_roboto_bold)));
            int strStartPos = stringBuffer.indexOf("Date: ");
            spannableString.setSpan(
                    customTypefaceSpan,
                    strStartPos,
                    stringBuffer.indexOf("Date: ") + 6,
                    33
            );


            // The venue/date line is written before the start time is parsed, so it stays visible
            // even if parsing fails.
            CricketPrematchBinding cricketBinding = binding;
            if (cricketBinding != null) {
                textView = cricketBinding.matchVenueDate;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(spannableString);
            }

            // Time left is the start in milliseconds minus now. A missing or malformed start date
            // makes parse throw, and the exception reaches the catch below and is rethrown
            // unchanged.
            Date parsed = dateFormat.parse(fixture.getMatchStartDate());
            long diff = parsed.getTime() - System.currentTimeMillis();


            // Once the start time is reached or passed, the header shows the start message and
            // each unit shows 00 instead of a timer running.
            if (diff <= 0) {
                CricketPrematchBinding cricketBinding2 = binding;
                if (cricketBinding2 != null) {
                    textView = cricketBinding2.preamatchHeader;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText(getString(R.string.match_start_msg));
                }

                CricketPrematchBinding cricketBinding3 = binding;
                if (cricketBinding3 != null) {
                    textView = cricketBinding3.countdownDays;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    // Each unit gets the same styling as a live countdown: the number enlarged,
                    // with the unit name on the next line.
                    SpannableString daysStyledText = buildStyledText("00", "\nDAYS");

                    textView.setText(daysStyledText);
                }

                CricketPrematchBinding cricketBinding4 = binding;
                if (cricketBinding4 != null) {
                    textView = cricketBinding4.countdownHours;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    SpannableString hoursStyledText = buildStyledText("00", "\nHOURS");
                    textView.setText(hoursStyledText);
                }

                CricketPrematchBinding cricketBinding5 = binding;
                if (cricketBinding5 != null) {
                    textView = cricketBinding5.countdownMins;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    SpannableString minsStyledText = buildStyledText("00", "\nMINS");
                    textView.setText(minsStyledText);
                }

                CricketPrematchBinding cricketBinding6 = binding;
                if (cricketBinding6 != null) {
                    textView = cricketBinding6.countdownSecs;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    SpannableString secsStyledText = buildStyledText("00", "\nSECS");
                    textView.setText(secsStyledText);
                }
            } else {

                // A future start replaces the timer. Any earlier one is cancelled first so the new
                // one does not run alongside it. CountDownTimer.start returns the same timer,
                // which is kept in countdownTimer for the lifecycle cancels.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                CountdownTicker countdownTicker = new CountdownTicker(diff, this);
                countdownTimer = countdownTicker.start();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }


    }

    private void applyTeamColor(TextView teamStat, ProgressBar progress, String colorName) {

        // Resolves a colour resource by its lower-cased name in the app's package. An unknown name
        // makes getIdentifier return 0 and getColor throw. That, like any other exception here,
        // including getResources failing once the fragment is detached, is swallowed, and both
        // views keep their previous colours.
        int teamColor = 0;
        try {
                Context context = getContext();
                teamColor = getResources().getColor(getResources().getIdentifier(colorName.toLowerCase(), "color",
                        context != null ? context.getPackageName() : null));
                if (teamStat != null) {
                    teamStat.setTextColor(teamColor);
                }
                if (progress != null) {
                    // The colour filter with SRC_ATOP tints the bar's drawable while keeping its
                    // shape. The count text gets the same colour, so number and bar match.
                    Drawable progressDrawable = progress.getProgressDrawable();
                    if (progressDrawable != null) {
                        progressDrawable.setColorFilter(teamColor, PorterDuff.Mode.SRC_ATOP);
                    }
                }
        } catch (Exception e) {
        }
    }

    private SpannableString buildStyledText(String number, String label) {

        // For example, 00 and \nDAYS give 00 on the first line at three times normal size in the
        // condensed bold font, with DAYS below at normal size. Only the range 0 to number.length()
        // is styled.
        String text = number + label;

        SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(
                    new RelativeSizeSpan(3.0f),
                    0,
                    number.length(),
                    18
            );
            Context context = getContext();
        // The typeface span covers the same number range as the size span, so the label keeps the
        // view's own font.
        spannableString.setSpan(
                new CustomTypefaceSpan(
                "",
                FontLoader.getTypeface(context, getString(R.string.font_roboto_condensed_bold))
                ),
                0,
                number.length(),
                18
        );
        return spannableString;
    }

      /**
       * Static forwarders to private instance methods. The head-to-head callback calls
       * findHeadToHead and updateScoreRow through them, passing the enclosing fragment.
       */
      public static final HeadToHead findHeadToHead(PeltaVioFragment4 head2, String team, HeadToHeadResponse h2) {
        return head2.findTeamHeadToHead(team, h2);
      }


    public static final void updateScoreRow(PeltaVioFragment4 res, StatsBinding wins, Integer ice, Integer avg,Fixture fixture) {
        // Forwards the row and both counts unchanged. Null counts are turned into 0 by
        // updateScoreBars, not here.
        res.updateScoreBars(wins, ice, avg, fixture);
    }
      /**
       * The first argument becomes the enlarged, bold part and the second is appended after it at
       * normal size.
       */
      public static final SpannableString styleText(PeltaVioFragment4 sr, String range, String number) {
        return sr.buildStyledText(range, number);
      }
    /**
     * Returns the field itself, which is null before onCreateView and after onDestroyView, so
     * every caller has to check it.
     */
    public static final CricketPrematchBinding getBinding(PeltaVioFragment4 cricketpre) {
        return cricketpre.binding;
    }


}
