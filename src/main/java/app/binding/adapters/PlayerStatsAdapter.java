/*
 * Builds a fixed 37-row match screen: a team stats section followed by four top-five player
 * leaderboards for goals, disposals, tackles and marks. getItemViewType classifies each position
 * as a header, a team stat row or a player row, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then fills the row from fixture (header flags), match (team totals) or
 * the presorted player lists. The eight player lists are sorted once in the constructor from the
 * separate player-stats match. Afterwards only match, fixture and the visibility flag change,
 * through the setters.
 */
package app.binding.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerScoreBinding;
import app.databinding.TeamHeaderBinding;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.thedailytelegraph.R;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class PlayerStatsAdapter extends PeltaVioAdapter {
    private Fixture fixture;
    private boolean playerStatsVisible;
    private Match match;
    /**
     * Source of every player leaderboard. When it is null, the constructor leaves all eight lists
     * empty and onBindViewHolder skips player rows entirely.
     */
    private Match playerStatsMatch;
    /**
     * Each list holds one team's players ordered by one stat, highest first. bindPlayerRow pairs
     * index i of a team A list with index i of the matching team B list on the same row.
     */
    private List<Player> teamADisposalsPlayers;
    private List<Player> teamAGoalsPlayers;
    private List<Player> teamAMarksPlayers;
    private List<Player> teamATacklesPlayers;
    private List<Player> teamBDisposalsPlayers;
    private List<Player> teamBGoalsPlayers;
    private List<Player> teamBMarksPlayers;
    private List<Player> teamBTacklesPlayers;

    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public PlayerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public PlayerStatsAdapter(Fixture mFixture, Match mMatch, boolean playerStatsVisible, Match mPSMatch) {
        this.fixture = mFixture;
        this.match = mMatch;
        this.playerStatsVisible = playerStatsVisible;
        this.playerStatsMatch = mPSMatch;
        // All eight lists start empty so they are never null, even when mPSMatch is null and the
        // early return below skips the sorting.
        this.teamAGoalsPlayers = CollectionsKt.emptyList();
        this.teamBGoalsPlayers = CollectionsKt.emptyList();
        this.teamADisposalsPlayers = CollectionsKt.emptyList();
        this.teamBDisposalsPlayers = CollectionsKt.emptyList();
        this.teamATacklesPlayers = CollectionsKt.emptyList();
        this.teamBTacklesPlayers = CollectionsKt.emptyList();
        this.teamAMarksPlayers = CollectionsKt.emptyList();
        this.teamBMarksPlayers = CollectionsKt.emptyList();
        if (this.playerStatsMatch == null) {
            return;
        }
        List<Player> players = this.playerStatsMatch.getTeamA().getPlayers();
        // The arguments to compareValues are swapped so the sort runs highest first; goals of 3, 0
        // and 5 end up as 5, 3, 0. Kotlin's compareValues ranks null below any value, so with the
        // swap, players lacking the stat go last. sortedWith returns a new stably sorted list, so
        // ties keep their getPlayers() order.
        this.teamAGoalsPlayers = CollectionsKt.sortedWith(players, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getGoals(), first.getStats().getGoals());
            }
        });
        List<Player> players2 = this.playerStatsMatch.getTeamB().getPlayers();
        this.teamBGoalsPlayers = CollectionsKt.sortedWith(players2, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getGoals(), first.getStats().getGoals());
            }
        });
        // The same team A player list is sorted again for each stat, giving every leaderboard its
        // own independent order.
        List<Player> players3 = this.playerStatsMatch.getTeamA().getPlayers();
        this.teamADisposalsPlayers = CollectionsKt.sortedWith(players3, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getDisposals(), first.getStats().getDisposals());
            }
        });
        List<Player> players4 = this.playerStatsMatch.getTeamB().getPlayers();
        this.teamBDisposalsPlayers = CollectionsKt.sortedWith(players4, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getDisposals(), first.getStats().getDisposals());
            }
        });
        List<Player> players5 = this.playerStatsMatch.getTeamA().getPlayers();
        this.teamATacklesPlayers = CollectionsKt.sortedWith(players5, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getTackles(), first.getStats().getTackles());
            }
        });
        List<Player> players6 = this.playerStatsMatch.getTeamB().getPlayers();
        this.teamBTacklesPlayers = CollectionsKt.sortedWith(players6, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getTackles(), first.getStats().getTackles());
            }
        });
        List<Player> players7 = this.playerStatsMatch.getTeamA().getPlayers();
        this.teamAMarksPlayers = CollectionsKt.sortedWith(players7, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getMarks(), first.getStats().getMarks());
            }
        });
        List<Player> players8 = this.playerStatsMatch.getTeamB().getPlayers();
        this.teamBMarksPlayers = CollectionsKt.sortedWith(players8, new Comparator<Player>() {
            @Override
            public final int compare(Player first, Player second) {
                return ComparisonsKt.compareValues(second.getStats().getMarks(), first.getStats().getMarks());
            }
        });
    }

    // position counts from the goals header: 1-5 goals, 7-11 disposals, 13-17 tackles, 19-23 marks.
    private final void bindPlayerRow(RecyclerView.ViewHolder holder, int position) {
        String scoreAText;
        String scoreBText;
        // Becomes true only for positions 19-23, so the final block binds marks rows. Any position
        // outside the four ranges binds nothing and leaves the row as it was.
        boolean inMarksRange = false;
        PlayerScoreBinding bind = PlayerScoreBinding.bind(holder.itemView);
        if (1 <= position && position < 6) {
            // The index is position minus the section start; position 3 reads index 2, the
            // third-highest goal scorer. The guard checks only the team A list before both teams'
            // entries at that index are read.
            if (this.teamAGoalsPlayers.size() > position - 1) {
                bind.playerA.setText(this.teamAGoalsPlayers.get(position - 1).getShortName());
                bind.scoreA.setText(String.valueOf(this.teamAGoalsPlayers.get(position - 1).getStats().getGoals()));
                bind.playerB.setText(this.teamBGoalsPlayers.get(position - 1).getShortName());
                bind.scoreB.setText(String.valueOf(this.teamBGoalsPlayers.get(position - 1).getStats().getGoals()));
                return;
            }
            return;
        } else if (7 <= position && position < 12) {
            if (this.teamADisposalsPlayers.size() > position - 7) {
                bind.playerA.setText(this.teamADisposalsPlayers.get(position - 7).getShortName());
                bind.scoreA.setText(String.valueOf(this.teamADisposalsPlayers.get(position - 7).getStats().getDisposals()));
                bind.playerB.setText(this.teamBDisposalsPlayers.get(position - 7).getShortName());
                bind.scoreB.setText(String.valueOf(this.teamBDisposalsPlayers.get(position - 7).getStats().getDisposals()));
                return;
            }
            return;
        } else if (13 <= position && position < 18) {
            if (this.teamATacklesPlayers.size() > position - 13) {
                bind.playerA.setText(this.teamATacklesPlayers.get(position - 13).getShortName());
                TextView textView = bind.scoreA;
                // Tackles come back as a nullable Integer, so a missing value sets null text
                // instead of calling intValue on null.
                Integer tackles = this.teamATacklesPlayers.get(position - 13).getStats().getTackles();
                if (tackles != null) {
                    scoreAText = String.valueOf(tackles.intValue());
                } else {
                    scoreAText = null;
                }
                textView.setText(scoreAText);
                bind.playerB.setText(this.teamBTacklesPlayers.get(position - 13).getShortName());
                TextView textView2 = bind.scoreB;
                Integer tackles2 = this.teamBTacklesPlayers.get(position - 13).getStats().getTackles();
                if (tackles2 != null) {
                    scoreBText = String.valueOf(tackles2.intValue());
                } else {
                    scoreBText = null;
                }
                textView2.setText(scoreBText);
                return;
            }
            return;
        } else if (19 <= position && position < 24) {
            inMarksRange = true;
        }
        // Marks rows read indices 0-4 for positions 19-23; for example, position 21 reads index 2.
        if (inMarksRange && this.teamAMarksPlayers.size() > position - 19) {
            bind.playerA.setText(this.teamAMarksPlayers.get(position - 19).getShortName());
            bind.scoreA.setText(String.valueOf(this.teamAMarksPlayers.get(position - 19).getStats().getMarks()));
            bind.playerB.setText(this.teamBMarksPlayers.get(position - 19).getShortName());
            bind.scoreB.setText(String.valueOf(this.teamBMarksPlayers.get(position - 19).getStats().getMarks()));
        }
    }

    @Override
    public void setMatch(Match match) {
        // Only the team stat rows read match, and no notify call is made here, so the caller must
        // trigger a rebind to show new totals.
        this.match = match;
    }

    @Override
    public void setPlayerStatsVisible(boolean playerStatsVisible) {
        this.playerStatsVisible = playerStatsVisible;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at positions 0-36 and does not depend on list sizes or on whether
        // playerStatsMatch is present.
        return 37;
    }

    // Headers sit at 0, 13, 19, 25 and 31; team stat rows follow the first header, player rows the others.
    @Override
    public int getItemViewType(int position) {
        int playerType;
        // Non-header positions 1-11 are team stat rows. Position 12 is not in any player range, so
        // it also reaches the stats type.
        if (position != 0 && position != 13 && position != 19 && position != 25 && position != 31) {
            boolean inTeamStatsRange = false;
            if (1 <= position && position < 12) {
                inTeamStatsRange = true;
            }
            if (inTeamStatsRange) {
                playerType = PeltaVioAdapter.Companion.getStatsType();
            } else {
                // Player rows are the five slots after each leaderboard header: 14-18, 20-24,
                // 26-30 and 32-36.
                if ((14 <= position && position < 19) || ((20 <= position && position < 25) || ((26 <= position && position < 31) || 32 <= position && position <= getItemCount()))) {
                    return PeltaVioAdapter.Companion.getPlayerType();
                }
                playerType = PeltaVioAdapter.Companion.getStatsType();
            }
            return playerType;
        }
        return PeltaVioAdapter.Companion.getHeaderType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every header, not only the first, gets both team flags, white title text and a dark
        // background. Only the title differs by position.
        if (holder instanceof PeltaVioAdapter.HeaderViewHolder) {
            TeamHeaderBinding bind = TeamHeaderBinding.bind(holder.itemView);
            // Titles by position: 0 team stats, 13 goals, 19 disposals, 25 tackles, 31 marks. Each
            // matches the player section that follows it.
            if (position != 0) {
                if (position != 13) {
                    if (position != 19) {
                        if (position != 25) {
                            if (position == 31) {
                                bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_afl_marks));
                            }
                        } else {
                            bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_afl_nrl_tackles));
                        }
                    } else {
                        bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_afl_disposals));
                    }
                } else {
                    bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats_afl_goals));
                }
            } else {
                bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats));
            }
            bind.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(com.brightcove.player.R.color.white));
            View teamAFlag = bind.teamAFlag;
            if (teamAFlag != null) {
                teamAFlag.setVisibility(View.VISIBLE);
            }
            View teamBFlag = bind.teamBFlag;
            if (teamBFlag != null) {
                teamBFlag.setVisibility(View.VISIBLE);
            }
            // getFixture() must be non-null here, since the sport and both teams are read from it
            // for the two logo loads.
            TeamLogoLoader teamLogoLoader = TeamLogoLoader.instance;
            Context context = holder.itemView.getContext();
            AppCompatImageView appCompatImageView = bind.teamAFlag;
            String sport = getFixture().getSport();
            Team teamA = getFixture().getTeamA();
            teamLogoLoader.loadTeamFlag(context, appCompatImageView, sport, teamA);
            Context context2 = holder.itemView.getContext();
            AppCompatImageView appCompatImageView2 = bind.teamBFlag;
            String sport2 = getFixture().getSport();
            Team teamB = getFixture().getTeamB();
            teamLogoLoader.loadTeamFlag(context2, appCompatImageView2, sport2, teamB);
            holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(R.color.dark_background)));
        } else if (holder instanceof PeltaVioAdapter.StatsViewHolder) {
            // Without a match the stat rows are not bound. Position 12 maps to the default case
            // and likewise gets no stat.
            if (getMatch() != null) {
                // Stat rows start at position 1, so case 0 is position 1 (disposals) and case 10
                // is position 11 (hitouts).
                switch (position - 1) {
                    case 0:
                        bindStatRow(holder, "D", getMatch().getTeamA().getStats().getDisposals(), getMatch().getTeamB().getStats().getDisposals());
                        return;
                    case 1:
                        bindStatRow(holder, "K", getMatch().getTeamA().getStats().getKicks(), getMatch().getTeamB().getStats().getKicks());
                        return;
                    case 2:
                        bindStatRow(holder, "H", getMatch().getTeamA().getStats().getHandballs(), getMatch().getTeamB().getStats().getHandballs());
                        return;
                    case 3:
                        bindStatRow(holder, "CL", getMatch().getTeamA().getStats().getClearances(), getMatch().getTeamB().getStats().getClearances());
                        return;
                    case 4:
                        bindStatRow(holder, "T", getMatch().getTeamA().getStats().getTackles(), getMatch().getTeamB().getStats().getTackles());
                        return;
                    case 5:
                        bindStatRow(holder, "M", getMatch().getTeamA().getStats().getMarks(), getMatch().getTeamB().getStats().getMarks());
                        return;
                    case 6:
                        bindStatRow(holder, "i50", getMatch().getTeamA().getStats().getInsideFifty(), getMatch().getTeamB().getStats().getInsideFifty());
                        return;
                    case 7:
                        // The int cast drops any fractional part of the percentage, so 72.9 would
                        // show as 72.
                        bindStatRow(holder, "DE%", (int) getMatch().getTeamA().getStats().getDisposalsEffectivePercentage(), (int) getMatch().getTeamB().getStats().getDisposalsEffectivePercentage());
                        return;
                    case 8:
                        bindStatRow(holder, "CP", getMatch().getTeamA().getStats().getContestedPossessions(), getMatch().getTeamB().getStats().getContestedPossessions());
                        return;
                    case 9:
                        bindStatRow(holder, "FF", getMatch().getTeamA().getStats().getFreesFor(), getMatch().getTeamB().getStats().getFreesFor());
                        return;
                    case 10:
                        bindStatRow(holder, "HO", getMatch().getTeamA().getStats().getHitouts(), getMatch().getTeamB().getStats().getHitouts());
                        return;
                    default:
                        return;
                }
            }
            return;
        } else if ((holder instanceof PlayerViewHolder) && this.playerStatsMatch != null) {
            // Subtracting 13 turns the first player row, position 14, into 1, the first goals slot
            // bindPlayerRow expects. Likewise position 32 becomes 19, the first marks slot.
            bindPlayerRow(holder, position - 13);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PeltaVioAdapter.ViewType companion = PeltaVioAdapter.Companion;
        // A view type matching none of the three companion types falls back to the team stats row
        // layout.
        if (viewType == companion.getHeaderType()) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_header, parent, false);
            return new PeltaVioAdapter.HeaderViewHolder(inflate);
        } else if (viewType == companion.getStatsType()) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_stats_item, parent, false);
            return new PeltaVioAdapter.StatsViewHolder(inflate2);
        } else if (viewType == companion.getPlayerType()) {
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player, parent, false);
            return new PlayerViewHolder(inflate3);
        } else {
            View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_stats_item, parent, false);
            return new PeltaVioAdapter.StatsViewHolder(inflate4);
        }
    }

    @Override
    public Fixture getFixture() {
        return this.fixture;
    }

    @Override
    public Match getMatch() {
        return this.match;
    }

    @Override
    public boolean isPlayerStatsVisible() {
        return this.playerStatsVisible;
    }

    @Override
    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }
}
