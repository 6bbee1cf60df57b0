/*
 * Builds a match statistics list. It has a block of team-versus-team stat rows, then three player
 * leaderboards for tackles, run metres and tackle busts. Each section sits under a header showing
 * both team flags, and the list can be preceded by one news-article thumbnail row. The constructor
 * sorts the player lists once. After that, getItemViewType and onBindViewHolder map each position
 * to a section by fixed offsets, both first moving the position down by one when the article row
 * is present. Team totals come from getMatch(), while leaderboards come from pSMatch.
 */
package app.binding.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.ThumbnailRow;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;
import com.sylavel.handset.DeepLinkedArticleActivity;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.thedailytelegraph.R;

import app.databinding.PlayerScoreBinding;
import app.databinding.TeamHeaderBinding;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StatsWithNewsAdapter extends PeltaVioAdapter {
    /**
     * Decides whether the article row is shown, but only together with a non-null story3, as
     * combined in hasStory().
     */
    private boolean hasSummary;
    private NewsStory story3;
    /**
     * Created only when a story is supplied. It both creates and binds the article row's holder,
     * so it exists whenever hasStory() is true.
     */
    private ThumbnailRow thumbnailAdapter;
    /**
     * Spans the player section: 18 positions holding three headers and three groups of five rows,
     * which are indices 0 to 17 in bindPlayerRow.
     */
    private final int statRowCount = 18;
    /**
     * The number of team-stat rows, at positions 1 to 14. Every later header and player offset is
     * counted from this value.
     */
    private final int playerRowCount = 14;
    /**
     * These stay empty only with the no-argument constructor. The full constructor replaces each
     * with a newly sorted list of one team's players.
     */
    private List<Player> teamATackles = CollectionsKt.emptyList();
    private List<Player> teamBTackles = CollectionsKt.emptyList();
    private List<Player> teamARunMetres = CollectionsKt.emptyList();
    private List<Player> teamBRunMetres = CollectionsKt.emptyList();
    private List<Player> teamATackleBusts = CollectionsKt.emptyList();
    private List<Player> teamBTackleBusts = CollectionsKt.emptyList();
    /**
     * The source of all six player lists. Team totals are read from getMatch() instead.
     */
    private Match mPSMatch;

    /**
     * Wraps a row_player view. It is created for the footer view type and filled by bindPlayerRow.
     */
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public PlayerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Leaves story3 null, so hasStory() is false and getItemCount() reports 34, and all player
     * lists stay empty.
     */
    public StatsWithNewsAdapter() {
    }

    /**
     * Stores fixture, events, match and summary mode through the superclass setters. It keeps
     * pSMatch and sorts each team's players once per stat, so binding only has to index. pSMatch,
     * both its teams and their player lists must be non-null, because each is dereferenced here.
     */
    public StatsWithNewsAdapter(Context context, Fixture pFixture, Map pConvEvents, Map pTriesEvents, Match pMatch, Match pSMatch, boolean summaryMode, boolean hasSummary, NewsStory newsStory) {
        setFixture(pFixture);
        setConvEvents(pConvEvents);
        setTriesEvents(pTriesEvents);
        setMatch(pMatch);
        this.mPSMatch = pSMatch;
        setSummaryMode(summaryMode);
        this.story3 = newsStory;
        this.hasSummary = hasSummary;
        if (this.story3 != null) {
            this.thumbnailAdapter = new ThumbnailRow(context, this.story3, ComponentRow.RowType.SECTION_THUMBNAIL, R.layout.soo_news_item, null);
        }
        // Each list is sorted from highest to lowest value of its stat
        List<Player> players = pSMatch.getTeamA().getPlayers();
        this.teamATackles = CollectionsKt.sortedWith(players, new TeamATacklesComparator());
        List<Player> players2 = pSMatch.getTeamB().getPlayers();
        this.teamBTackles = CollectionsKt.sortedWith(players2, new TeamBTacklesComparator());
        List<Player> players3 = pSMatch.getTeamA().getPlayers();
        this.teamARunMetres = CollectionsKt.sortedWith(players3, new TeamARunMetresComparator());
        List<Player> players4 = pSMatch.getTeamB().getPlayers();
        this.teamBRunMetres = CollectionsKt.sortedWith(players4, new TeamBRunMetresComparator());
        List<Player> players5 = pSMatch.getTeamA().getPlayers();
        this.teamATackleBusts = CollectionsKt.sortedWith(players5, new TeamATackleBustsComparator());
        List<Player> players6 = pSMatch.getTeamB().getPlayers();
        this.teamBTackleBusts = CollectionsKt.sortedWith(players6, new TeamBTackleBustsComparator());
    }

    /**
     * The article row needs both the flag and a story. A story alone does not show it.
     */
    private final boolean hasStory() {
        return this.hasSummary && this.story3 != null;
    }

    @Override
    public int getItemCount() {
        if (hasStory()) {
            // Without the article row: 14 + 1 + 18 + 1 = 34 positions (0 to 33). The article row
            // adds one more.
            return this.playerRowCount + 1 + this.statRowCount + 2;
        }
        // Example: with no story the last position is 33. bindPlayerRow receives 33 - 16 = 17,
        // which is the fifth tackle-bust row.
        return this.playerRowCount + 1 + this.statRowCount + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The article row, when shown, comes before everything else
        if (hasStory()) {
            // Moving down by one lets every later check use the same offsets whether or not the
            // article row is shown. The article row's position 0 becomes -1.
            i--;
            if (i == -1) {
                return PeltaVioAdapter.Companion.getTypeArticle();
            }
        }
        // Headers sit at 0, 16, 22 and 28. These are the team-stats header and one header before
        // each of the three leaderboards.
        if (i != 0 && i != this.playerRowCount + 2 && i != this.playerRowCount + 8 && i != this.playerRowCount + 14) {
            // Positions 1 to 14 are the team-stat rows, filled by the switch in onBindViewHolder.
            if (i <= this.playerRowCount && 1 <= i) {
                return PeltaVioAdapter.Companion.getTypeStats();
            }
            // Positions 17 to 21 are the five tackle rows. The footer type is what
            // onCreateViewHolder turns into a PlayerViewHolder.
            if (i <= this.playerRowCount + 7 && this.playerRowCount + 3 <= i) {
                return PeltaVioAdapter.Companion.getTypeFooter();
            }
            // Positions 23 to 27 are the run-metre rows.
            if (i <= this.playerRowCount + 13 && this.playerRowCount + 9 <= i) {
                return PeltaVioAdapter.Companion.getTypeFooter();
            }
            // Positions 29 to the end are the tackle-bust rows. Position 15 matches no range and
            // falls through to the stats type.
            int isStats = 1;
            if (this.playerRowCount + 15 <= i && i <= getItemCount()) {
                isStats = 0;
            }
            return isStats != 0 ? PeltaVioAdapter.Companion.getTypeStats() : PeltaVioAdapter.Companion.getTypeFooter();
        }
        return PeltaVioAdapter.Companion.getTypeHeader();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This is the same shift as in getItemViewType. The article row's holder is matched by its
        // type below, not by its position.
        if (hasStory()) {
            i--;
        }
        // All four headers share one layout and differ only in title. Each one gets both team
        // flags and the dark background.
        if (holder instanceof PeltaVioAdapter.HeaderViewHolder) {
            TeamHeaderBinding bind = TeamHeaderBinding.bind(holder.itemView);
            if (i == 0) {
                bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats));
            } else if (i == this.playerRowCount + 2) {
                bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_afl_nrl_tackles));
            } else if (i == this.playerRowCount + 8) {
                bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_nrl_run_metres));
            } else if (i == this.playerRowCount + 14) {
                bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_nrl_tackle_breaks));
            }
            bind.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(com.brightcove.player.R.color.white));
            View view = bind.teamAFlag;
            if (view != null) {
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }
            View view2 = bind.teamBFlag;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            // Flags are resolved from the fixture's sport and each team, so a fixture must be set
            // before any header is bound.
            TeamLogoLoader teamLogoLoader = TeamLogoLoader.instance;
            Context context = holder.itemView.getContext();
            AppCompatImageView teamAFlag = bind.teamAFlag;
            String sport = getFixture().getSport();
            Team teamA = getFixture().getTeamA();
            teamLogoLoader.loadTeamFlag(context, teamAFlag, sport, teamA);
            Context context2 = holder.itemView.getContext();
            AppCompatImageView teamBFlag = bind.teamBFlag;
            String sport2 = getFixture().getSport();
            Team teamB = getFixture().getTeamB();
            teamLogoLoader.loadTeamFlag(context2, teamBFlag, sport2, teamB);
            holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(R.color.dark_background)));
        } else if (holder instanceof PeltaVioAdapter.StatsViewHolder) {
            // Without a match the stats row is left as inflated.
            if (getMatch() == null) {
                return;
            }
            // i - 1 maps positions 1 to 14 onto cases 0 to 13. Each case passes a label and the
            // two teams' values for one stat.
            switch (i - 1) {
                case 0:
                    bindStatRow(holder, "Tries", getMatch().getTeamA().getStats().getTries(), getMatch().getTeamB().getStats().getTries());
                    return;
                case 1:
                    bindStatRow(holder, "Kicks", getMatch().getTeamA().getStats().getKicks(), getMatch().getTeamB().getStats().getKicks());
                    return;
                case 2:
                    bindStatRow(holder, "Runs", getMatch().getTeamA().getStats().getRuns(), getMatch().getTeamB().getStats().getRuns());
                    return;
                case 3:
                    bindStatRow(holder, "Pos%", getMatch().getTeamA().getStats().getPossessionPercentage(), getMatch().getTeamB().getStats().getPossessionPercentage());
                    return;
                case 4:
                    // Territory is read as a float and truncated toward zero, so 54.7 becomes 54.
                    bindStatRow(holder, "T%", (int) getMatch().getTeamA().getStats().getTerritory().floatValue(), (int) getMatch().getTeamB().getStats().getTerritory().floatValue());
                    return;
                case 5:
                    bindStatRow(holder, "PL10", getMatch().getTeamA().getStats().getPossessionLast10(), getMatch().getTeamB().getStats().getPossessionLast10());
                    return;
                case 6:
                    bindStatRow(holder, "RM", getMatch().getTeamA().getStats().getRunMetres(), getMatch().getTeamB().getStats().getRunMetres());
                    return;
                case 7:
                    bindStatRow(holder, "Offloads", getMatch().getTeamA().getStats().getOffLoads(), getMatch().getTeamB().getStats().getOffLoads());
                    return;
                case 8:
                    bindStatRow(holder, "LB", getMatch().getTeamA().getStats().getLineBreaks(), getMatch().getTeamB().getStats().getLineBreaks());
                    return;
                case 9:
                    bindStatRow(holder, "Tackles", getMatch().getTeamA().getStats().getTackles(), getMatch().getTeamB().getStats().getTackles());
                    return;
                case 10:
                    bindStatRow(holder, "Errors", getMatch().getTeamA().getStats().getErrors(), getMatch().getTeamB().getStats().getErrors());
                    return;
                case 11:
                    bindStatRow(holder, "MT", getMatch().getTeamA().getStats().getMissedTackles(), getMatch().getTeamB().getStats().getMissedTackles());
                    return;
                case 12:
                    bindStatRow(holder, "Penalties", getMatch().getTeamA().getStats().getPenaltiesAwarded(), getMatch().getTeamB().getStats().getPenaltiesAwarded());
                    return;
                case 13:
                    bindStatRow(holder, "KM", getMatch().getTeamA().getStats().getKickMetres(), getMatch().getTeamB().getStats().getKickMetres());
                    return;
                // Position 15 arrives here as case 14 and binds nothing.
                default:
                    return;
            }
        } else if (holder instanceof PlayerViewHolder) {
            View itemView = holder.itemView;
            // Subtracting 16 (14 + 2) turns the first tackle row, position 17, into index 1, which
            // matches the ranges in bindPlayerRow.
            bindPlayerRow(holder, i - (this.playerRowCount + 2));
        } else if (holder instanceof ThumbnailRow.ThumbnailViewHolder) {
            // The listener is set on every bind, replacing any listener left from an earlier bind
            // of a recycled view.
            holder.itemView.setOnClickListener(view -> openArticle(holder, this, view));
            ThumbnailRow thumbnailRow = this.thumbnailAdapter;
            // This is null only when there is no story, and then the article type is never
            // produced.
            if (thumbnailRow != null) {
                thumbnailRow.bindViewHolder(holder);
            }
        }
    }

    // Three sections of up to five players each: tackles, run metres, tackle busts
    private final void bindPlayerRow(RecyclerView.ViewHolder holder, int i) {
        // i - 1, i - 7 and i - 13 give the 0-based rank within each sorted list. For example, i =
        // 8 shows each team's second-highest run-metres player.
        PlayerScoreBinding bind = PlayerScoreBinding.bind(holder.itemView);
        // Team B's columns are written only when team B's list also reaches that index.
        // Indices 0, 6, 12 or past team A's list write nothing. A null stat sets null text.
        if (1 <= i && i < 6 && this.teamATackles.size() > i - 1) {
            bind.playerA.setText(this.teamATackles.get(i - 1).getShortName());
            TextView scoreA = bind.scoreA;
            Integer tackles = this.teamATackles.get(i - 1).getStats().getTackles();
            scoreA.setText(tackles != null ? String.valueOf(tackles) : null);
            if (this.teamBTackles.size() > i - 1) {
                bind.playerB.setText(this.teamBTackles.get(i - 1).getShortName());
                TextView scoreB = bind.scoreB;
                Integer tackles2 = this.teamBTackles.get(i - 1).getStats().getTackles();
                scoreB.setText(tackles2 != null ? String.valueOf(tackles2) : null);
            }
        } else if (7 <= i && i < 12 && this.teamARunMetres.size() > i - 7) {
            bind.playerA.setText(this.teamARunMetres.get(i - 7).getShortName());
            TextView scoreA = bind.scoreA;
            Integer runMetres = this.teamARunMetres.get(i - 7).getStats().getRunMetres();
            scoreA.setText(runMetres != null ? String.valueOf(runMetres) : null);
            if (this.teamBRunMetres.size() > i - 7) {
                bind.playerB.setText(this.teamBRunMetres.get(i - 7).getShortName());
                TextView scoreB = bind.scoreB;
                Integer runMetres2 = this.teamBRunMetres.get(i - 7).getStats().getRunMetres();
                scoreB.setText(runMetres2 != null ? String.valueOf(runMetres2) : null);
            }
        } else if (13 <= i && i < 18 && this.teamATackleBusts.size() > i - 13) {
            bind.playerA.setText(this.teamATackleBusts.get(i - 13).getShortName());
            TextView scoreA = bind.scoreA;
            Integer tackleBusts = this.teamATackleBusts.get(i - 13).getStats().getTackleBusts();
            scoreA.setText(tackleBusts != null ? String.valueOf(tackleBusts) : null);
            if (this.teamBTackleBusts.size() > i - 13) {
                bind.playerB.setText(this.teamBTackleBusts.get(i - 13).getShortName());
                TextView scoreB = bind.scoreB;
                Integer tackleBusts2 = this.teamBTackleBusts.get(i - 13).getStats().getTackleBusts();
                scoreB.setText(tackleBusts2 != null ? String.valueOf(tackleBusts2) : null);
            }
        }
    }

    /**
     * Opens the story in DeepLinkedArticleActivity through an article deep-link URI built from the
     * story id. It is reached only from the article row, which exists only when story3 is
     * non-null.
     */
    private static final void openArticle(RecyclerView.ViewHolder holder, StatsWithNewsAdapter statsWithNewsAdapter, View view) {
        Intent intent = new Intent(holder.itemView.getContext(), DeepLinkedArticleActivity.class);
        AbstractContent abstractContent = statsWithNewsAdapter.story3;
        intent.setData(Uri.parse("dt-h2o://article/" + (abstractContent != null ? abstractContent.getId() : null)));
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder;
        // The view-type values come from the superclass companion. Here the footer type produces
        // the player row holder.
        PeltaVioAdapter.ViewType companion = PeltaVioAdapter.Companion;
        if (i == companion.getTypeHeader()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_header, parent, false);
            return new PeltaVioAdapter.HeaderViewHolder(view);
        } else if (i == companion.getTypeSummary()) {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_summary_item, parent, false);
            return new PeltaVioAdapter.SummaryViewHolder(view2, isSummaryMode());
        } else if (i == companion.getTypeStats()) {
            View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_stats_item, parent, false);
            return new PeltaVioAdapter.StatsViewHolder(view3);
        } else if (i == companion.getTypeFooter()) {
            View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player, parent, false);
            return new PlayerViewHolder(view4);
        } else if (i == companion.getTypeArticle()) {
            // Delegates to thumbnailAdapter. checkNotNull throws if it is missing, but
            // getItemViewType returns the article type only when a story exists.
            ThumbnailRow thumbnailRow = this.thumbnailAdapter;
            if (thumbnailRow != null) {
                holder = thumbnailRow.createViewHolder(parent);
            } else {
                holder = null;
            }
            Intrinsics.checkNotNull(holder);
            return holder;
        } else {
            // Any other type falls back to the summary layout wrapped in a header holder.
            View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_summary_item, parent, false);
            return new PeltaVioAdapter.HeaderViewHolder(view5);
        }
    }

    /**
     * The arguments are swapped in compareValues, which gives descending order. compareValues
     * ranks null below any value, so players with no tackle count sort last.
     */
    public static final class TeamATacklesComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((Player) t2).getStats().getTackles(), ((Player) t).getStats().getTackles());
        }
    }

    /**
     * Applies the same descending, nulls-last tackle ordering to team B's players.
     */
    public static final class TeamBTacklesComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((Player) t2).getStats().getTackles(), ((Player) t).getStats().getTackles());
        }
    }

    /**
     * Orders by run metres, highest first, with null values last.
     */
    public static final class TeamARunMetresComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((Player) t2).getStats().getRunMetres(), ((Player) t).getStats().getRunMetres());
        }
    }

    /**
     * Applies the same run-metres ordering to team B's players.
     */
    public static final class TeamBRunMetresComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((Player) t2).getStats().getRunMetres(), ((Player) t).getStats().getRunMetres());
        }
    }

    /**
     * Orders by tackle busts, highest first, with null values last.
     */
    public static final class TeamATackleBustsComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((Player) t2).getStats().getTackleBusts(), ((Player) t).getStats().getTackleBusts());
        }
    }

    /**
     * Applies the same tackle-busts ordering to team B's players.
     */
    public static final class TeamBTackleBustsComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((Player) t2).getStats().getTackleBusts(), ((Player) t).getStats().getTackleBusts());
        }
    }
}
