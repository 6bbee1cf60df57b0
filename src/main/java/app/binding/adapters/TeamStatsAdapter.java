/*
 * Shows a 12-row team stats table: one header row with both team flags, then eleven rows, each
 * comparing a team A stat with the matching team B value. getItemViewType marks position 0 as the
 * header and every other position as a stat row, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder reads the header data from fixture and the stat values from match. The
 * setters only replace fields, so callers must trigger a rebind to show new data.
 */
package app.binding.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TeamHeaderBinding;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Team;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.thedailytelegraph.R;

public final class TeamStatsAdapter extends PeltaVioAdapter {
    private boolean playerStatsVisible;
    private Fixture fixture;
    private Match match;

    /**
     * mMatch may be null; stat rows then stay unbound until a match is set and the rows are
     * rebound.
     */
    public TeamStatsAdapter(Fixture mFixture, Match mMatch, boolean playerStatsVisible) {
        this.fixture = mFixture;
        this.match = mMatch;
        this.playerStatsVisible = playerStatsVisible;
    }

    @Override
    public void setMatch(Match mMatch) {
        this.match = mMatch;
    }

    @Override
    public void setPlayerStatsVisible(boolean playerStatsVisible) {
        this.playerStatsVisible = playerStatsVisible;
    }

    @Override
    public int getItemCount() {
        // One header plus one row for each of the eleven switch cases, so every position from 1 to
        // 11 has a stat to show.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the two types are used, so onCreateViewHolder needs no player row layout.
        return position == 0 ? PeltaVioAdapter.Companion.getHeaderType() : PeltaVioAdapter.Companion.getStatsType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PeltaVioAdapter.HeaderViewHolder) {
            TeamHeaderBinding bind = TeamHeaderBinding.bind(holder.itemView);
            // The single header always uses the team stats title; no per-position title choice is
            // needed.
            bind.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats));
            bind.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(com.brightcove.player.R.color.white));
            View teamAFlag = bind.teamAFlag;
            if (teamAFlag != null) {
                teamAFlag.setVisibility(View.VISIBLE);
            }
            View teamBFlag = bind.teamBFlag;
            if (teamBFlag != null) {
                teamBFlag.setVisibility(View.VISIBLE);
            }
            // getFixture() must be non-null here, since both flag loads read the sport and one
            // team from it.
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
        } else if ((holder instanceof PeltaVioAdapter.StatsViewHolder) && getMatch() != null) {
            // Subtracting 1 maps rows 1-11 onto cases 0-10; for example, position 8 is case 7, the
            // effective disposal percentage.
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
                    // The int cast truncates a fractional percentage toward zero, so 72.9 appears
                    // as 72.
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
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header gets the stat row layout.
        if (viewType == PeltaVioAdapter.Companion.getHeaderType()) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_header, parent, false);
            return new PeltaVioAdapter.HeaderViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_stats_item, parent, false);
        return new PeltaVioAdapter.StatsViewHolder(inflate2);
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
