/*
 * Binds a list of Fixture objects into RecyclerView rows that show two teams' names, flags and
 * scores, the match status and the date and venue, and opens a match screen when a row is tapped.
 * onBindViewHolder hands each position to bindFixture. bindFixture works out once whether either
 * team has started a second inning, then calls bindTeamScore for each team, with hasHigherScore
 * deciding whether that score is bold. selectedPosition is shared by every bind, and the first
 * future fixture bound while it is -1 becomes the selected row. Each FixtureViewHolder keeps the
 * adapter's list, and on click it reports analytics through the adapter's listener and starts
 * PeltaVioActivity with the fixture id and sport.
 */
package app.binding.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.Team;
import com.sylavel.handset.PeltaVioActivity;
import com.sylavel.handset.utils.AnalyticsUtils;
import com.sylavel.thedailytelegraph.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.article2.FontLoader;
import app.flags.FlagLookup;
import app.podcast.events.PlayerEventFlows;

/**
 * Adapter to handle fixtures
 */
public class FixturesAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of Fixture objects; the same reference is handed to every view holder, so binding
     * and click handling read the same entries.
     */
    private List fixtures;

    /**
     * -1 means no row is selected yet; bindFixture sets it once, and nothing in this class resets
     * it.
     */
    private int selectedPosition = -1;

    private PlayerEventFlows listener;

    private SimpleDateFormat dateFormat;

    public FixturesAdapter(List fixtures, PlayerEventFlows listener) {
        this.fixtures = fixtures;
        // The pattern needs a zone designator after the seconds; a string without one fails to
        // parse, and bindFixture then treats the fixture as having no start date.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.listener = listener;
    }

    /**
     * Whether the team provided is ahead; its score is then shown in bold
     */
    private boolean hasHigherScore(Fixture match, Team team) {
        if (team != null && team.getCode() != null) {
            // For cricket the numeric scores are not compared: a team counts as ahead when the
            // shortScoreSummary text mentions its code or its name, so a summary naming both teams
            // makes both bold.
            if (match.getSport() != null && match.getSport().equals("cricket")) {
                return match.shortScoreSummary != null &&
                    (match.shortScoreSummary.contains(team.getCode()) ||
                        match.shortScoreSummary.contains(team.getName()));
            }

            // The opponent is team B when team A has this team's code, otherwise team A. Example:
            // scores 14 and 10 give true only for the side with 14, and a 10-10 tie gives false
            // for both sides.
            Team otherTeam = match.getTeamA() != null && match.getTeamA().getCode().equals(team.getCode()) ?
                match.getTeamB() : match.getTeamA();
            return otherTeam != null && team.getScore() > otherTeam.getScore();
        }
        return false;
    }

    private static void setInningScore(Inning inning, TextView display) {
        // Runs show only once overs are above 0; otherwise the view is cleared.
        String runs = inning.getOvers() > 0f ? String.valueOf(inning.getRuns()) : "";
        if (runs.length() > 0) {
            String text = runs;
            int wickets = inning.getWickets();

            // When the side is all out only the runs show; otherwise the text is wickets/runs,
            // with a trailing d when declared. Example: 6 wickets and 145 runs give "6/145", or
            // "6/145d" if declared, and all out for 145 gives "145".
            if (!inning.isAllOut()) {
                String declared = inning.isDeclared() ? "d" : "";
                text = wickets + "/" + runs + declared;
            }

            display.setText(text);
        } else {
            // runs is empty here, so this clears any score left over from a recycled row.
            display.setText(runs);
        }
    }

    /**
     * Static accessor that lets the inner FixtureViewHolder's click handler reach this adapter's
     * listener.
     */
    static PlayerEventFlows getListener(FixturesAdapter adapter) {
        return adapter.listener;
    }

    public static void bindTeamScore(
        Team team,
        TextView scoreRef,
        boolean isFuture,
        boolean isCricketSecondInnings,
        boolean isWinner
    ) {
        // The second inning is used only when the fixture is not in the future and this team has a
        // second inning with overs above 0; every other case falls to the first-inning branch or
        // the plain-score branch.
        if (isFuture || team.getSecondInning() == null || !(team.getSecondInning().getOvers() > 0f)) {
            if (!isFuture && team.getFirstInning() != null) { // 1st inning
                // Once either team in the match has a second inning under way, a team that has no
                // second inning shows -- instead of its first-inning score.
                if (!isCricketSecondInnings) {
                    setInningScore(team.getFirstInning(), scoreRef);
                } else {
                    scoreRef.setText("--");
                }
            } else {
                // A future fixture shows --, and a played fixture without inning data shows the
                // plain integer score, e.g. 14.
                scoreRef.setText(!isFuture ? String.valueOf(team.getScore()) : "--");
            }
        } else { // 2nd inning
            setInningScore(team.getSecondInning(), scoreRef);

        }

        // The bold condensed font marks the leader only in fixtures already played; future
        // fixtures always get the regular font. The typeface is set on every bind, so a recycled
        // view never keeps the previous row's weight.
        scoreRef.setTypeface(
            FontLoader.loadTypefaceById(
                scoreRef.getContext(),
                (isWinner && !isFuture) ?
                    R.string.font_roboto_condensed_bold : R.string.font_roboto_regular
            )
        );
    }

    @Override
    public int getItemCount() {
        return fixtures.size();
    }

    public void bindFixture(FixtureViewHolder holder, int position) {
        if (this.fixtures == null) {
            return;
        }

        Fixture match = (Fixture) this.fixtures.get(position);

        // True when either team has a second inning with overs above 0. Because && binds tighter
        // than ||, the expression reads as (team A has one) or (team B has one). It is computed
        // once per match so that both team scores follow the same rule.
        boolean isCricketSecondInnings = match.getTeamA() != null && match.getTeamA().getSecondInning() != null &&
            match.getTeamA().getSecondInning().getOvers() > 0f || (match.getTeamB() != null && match.getTeamB().getSecondInning() != null &&
            match.getTeamB().getSecondInning().getOvers() > 0f);

        if (match.getTeamA() != null) {
            // The short code is preferred over the full name, and this text is read back further
            // down to look up the flag.
            holder.teamAName.setText(
                match.getTeamA().getCode() != null ?
                    match.getTeamA().getCode() :
                    match.getTeamA().getName()
            );
            bindTeamScore(
                match.getTeamA(),
                holder.teamAScore,
                match.isFutureGame(),
                isCricketSecondInnings,
                hasHigherScore(match, match.getTeamA())
            );
        }

        if (match.getTeamB() != null) {
            holder.teamBName.setText(
                match.getTeamB().getCode() != null ?
                    match.getTeamB().getCode() :
                    match.getTeamB().getName()
            );
            bindTeamScore(
                match.getTeamB(),
                holder.teamBScore,
                match.isFutureGame(),
                isCricketSecondInnings,
                hasHigherScore(match, match.getTeamB())
            );
        }

        // Because selectedPosition is kept across binds and set only while it is -1, the selected
        // row is the first future fixture that happens to be bound, in the order rows are bound.
        if (selectedPosition == -1 && match.isFutureGame()) { // Select 1st match in future games
            selectedPosition = position;
        }

        // Both branches are needed so a recycled row does not keep the indicator state of its
        // previous fixture.
        if (position == selectedPosition) {
            holder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIndicator.setVisibility(View.GONE);
        }

        Date matchStartDate;
        // Any parse failure, including a null start value, leaves matchStartDate null; that hides
        // the start time and skips the date and venue line.
        try {
            matchStartDate = this.dateFormat.parse(match.getMatchStartDate());
        } catch (Exception ex) {
            matchStartDate = null;
            ex.printStackTrace();
        }

        // A future fixture with a parsed start shows a clock time in the device's default zone,
        // e.g. 7:30 PM. Otherwise the status text is shown with underscores turned into spaces, so
        // FULL_TIME becomes FULL TIME.
        if (match.isFutureGame() && matchStartDate != null) {
            String statusDate = new SimpleDateFormat("h:mm aa").format(matchStartDate);
            holder.matchStatus.setText(statusDate);
        } else {
            holder.matchStatus.setText(match.getMatchStatus().replaceAll("_", " "));
        }

        if (matchStartDate != null) {
            // The date is formatted as weekday, two-digit day, month abbreviation and year,
            // followed by " | " and the venue name.
            String venueDate = new SimpleDateFormat("EEE dd MMM yyyy").format(matchStartDate);
            holder.dateVenue.setText(venueDate + " | " + match.getVenue().getName());
        }

        // The cast relies on the name view holding a String, as set above from the code or name;
        // the sport and that text together pick the flag resource.
        holder.teamAFlag.setImageResource(
            FlagLookup.getFlagResId(
                match.getSport(),
                (String) holder.teamAName.getText()
            )
        );

        holder.teamBFlag.setImageResource(
            FlagLookup.getFlagResId(
                match.getSport(),
                (String) holder.teamBName.getText()
            )
        );
    }

    @Override
    public FixtureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the adapter's list reference, so a click reads the same fixture
        // that the row shows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sports_item, parent, false);
        return new FixtureViewHolder(view, this.fixtures);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindFixture(((FixtureViewHolder) holder), position);
    }

    /**
     * It is an inner (non-static) class, so onClick can pass FixturesAdapter.this to getListener.
     */
    public class FixtureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private List fixtureList;

        public final View rootView;

        public final TextView teamAName;

        public final TextView teamBName;

        public final ImageView teamAFlag;

        public final ImageView teamBFlag;

        public final TextView teamAScore;

        public final TextView teamBScore;

        public final TextView matchStatus;

        public final TextView dateVenue;

        public final View selectedIndicator;

        public FixtureViewHolder(View rootView, List fixtures) {
            super(rootView);
            this.rootView = rootView;
            this.fixtureList = fixtures;
            // The whole row is the click target.
            this.rootView.setOnClickListener(this);

            this.teamAName = (TextView) rootView.findViewById(R.id.teamA);
            this.teamBName = (TextView) rootView.findViewById(R.id.teamB);
            this.teamAFlag = (ImageView) rootView.findViewById(R.id.flag_teamA);
            this.teamBFlag = (ImageView) rootView.findViewById(R.id.flag_teamB);
            // The selection indicator is found under the sectionLabel id.
            this.selectedIndicator = rootView.findViewById(R.id.sectionLabel);
            this.teamAScore = (TextView) rootView.findViewById(R.id.teamAScore);
            this.teamBScore = (TextView) rootView.findViewById(R.id.teamBScore);
            this.matchStatus = (TextView) rootView.findViewById(R.id.match_status);
            this.dateVenue = (TextView) rootView.findViewById(R.id.date_venue);
        }

        /**
         * Tracks the page and opens the match centre for the clicked fixture
         */
        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current index into the shared list.
            Fixture match = (Fixture) this.fixtureList.get(this.getAdapterPosition());
            String pageName = null;

            // Only afl and league map to a page name; for any other sport, null is passed as the
            // page name to both tracking calls.
            if ("afl".equals(match.getSport())) {
                pageName = "afllivescoresmatch";
            } else if ("league".equals(match.getSport())) {
                pageName = "nrllivescoresmatch";
            }

            AnalyticsUtils.trackPage(
                FixturesAdapter.getListener(FixturesAdapter.this),
                v.getContext().getString(R.string.analytics_page_name_prefix),
                null,
                pageName
            );

            String propertyName = v.getContext().getString(R.string.analytics_brand_name);
            String analyticsSite = v.getContext().getString(R.string.analytics_site_name);
            AnalyticsTracker.getInstance().trackEventWithData(
                v.getContext(),
                propertyName,
                analyticsSite,
                pageName,
                null,
                null,
                null
            );

            Intent componentIntent = new Intent(v.getContext(), PeltaVioActivity.class);
            // The id is sent as a string. These extra keys must match what PeltaVioActivity
            // reads.
            componentIntent.putExtra("extra_fixture_id", String.valueOf(match.getId()));
            componentIntent.putExtra("extra_sport", match.getSport());
            v.getContext().startActivity(componentIntent);
        }

        @Override
        public String toString() {
            // Appends team B's displayed name to the default description.
            return super.toString() + " '" + this.teamBName.getText() + "'";
        }
    }
}
