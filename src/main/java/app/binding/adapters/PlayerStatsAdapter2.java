/*
 * Lists a match's players as rows of jumper number, team flag, short name and a set of per-player
 * stats, with the stat columns and their meaning chosen by the fixture's sport. The constructor
 * reads the sport once into isAfl, isLeague and isRugby. onCreateViewHolder passes the AFL and
 * rugby flags to StatsViewHolder, which reveals the extra stat columns, and onBindViewHolder uses
 * isLeague and isAfl to decide which stat goes in each column. Every row's sticky horizontal
 * scroll view reports to the one listener given to the constructor, and rows alternate between two
 * background colours by position.
 */
package app.binding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerStatsBinding3;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Player;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import v20.StringsKt;

/**
 * Adapter used to display the player stats in a match
 */
public final class PlayerStatsAdapter2 extends RecyclerView.Adapter {

    /**
     * May be null; it then yields a null sport for the sport flags and for the flag image lookup.
     */
    private Fixture fixture;
    private final List players;
    private boolean isAfl;
    private boolean isLeague;
    private boolean isRugby;
    private StickyHeaderHorizontalScrollView.OnScrollListener scrollListener;

    /**
     * View holder containing the player score, name & stats
     */
    public final static class StatsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Built once from the row view and used here only to switch on extra columns.
         */
        private final PlayerStatsBinding3 binding;

        /**
         * Columns 8 to 15 are revealed for AFL, columns 8 to 11 for rugby, and none otherwise.
         * There is one view type and the flags come from the adapter, so every holder this adapter
         * creates gets the same columns; binding never changes visibility again.
         */
        public StatsViewHolder(View itemView, boolean showAflStats, boolean showRugbyStats) {
            super(itemView);
            PlayerStatsBinding3 playerStatsBinding3 = PlayerStatsBinding3.bind(itemView);
            this.binding = playerStatsBinding3;
            // AFL takes precedence: the rugby columns are considered only when showAflStats is
            // false.
            if (showAflStats) {
                this.binding.playerStat8.setVisibility(View.VISIBLE);
                this.binding.playerStat9.setVisibility(View.VISIBLE);
                this.binding.playerStat10.setVisibility(View.VISIBLE);
                this.binding.playerStat11.setVisibility(View.VISIBLE);
                this.binding.playerStat12.setVisibility(View.VISIBLE);
                this.binding.playerStat13.setVisibility(View.VISIBLE);
                this.binding.playerStat14.setVisibility(View.VISIBLE);
                this.binding.playerStat15.setVisibility(View.VISIBLE);
            } else if (showRugbyStats) {
                this.binding.playerStat8.setVisibility(View.VISIBLE);
                this.binding.playerStat9.setVisibility(View.VISIBLE);
                this.binding.playerStat10.setVisibility(View.VISIBLE);
                this.binding.playerStat11.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The players list is kept by reference. Each sport flag compares the fixture's sport with one
     * fixed name, and a null fixture passes null as the sport.
     */
    public PlayerStatsAdapter2(Fixture fixture, List<Player> players, StickyHeaderHorizontalScrollView.OnScrollListener scrollView) {
        this.fixture = fixture;
        this.players = players;
        this.scrollListener = scrollView;
        this.isAfl = StringsKt.equals$default(this.fixture != null ? this.fixture.getSport() : null, "afl", false, 2, null);
        Fixture fixture2 = this.fixture;
        this.isLeague = StringsKt.equals$default(fixture2 != null ? fixture2.getSport() : null, "league", false, 2, null);
        Fixture fixture3 = this.fixture;
        this.isRugby = StringsKt.equals$default(fixture3 != null ? fixture3.getSport() : null, "rugby", false, 2, null);
    }

    @Override
    public int getItemCount() {
        // With no player list, one row is still reported; onBindViewHolder leaves it unfilled
        // because every step there sits behind the null check.
        return this.players != null ? this.players.size() : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A binding is made from the row view on each bind instead of reusing the holder's, which
        // works for any holder whose view uses the player_stats_item layout.
        PlayerStatsBinding3 binding = PlayerStatsBinding3.bind(holder.itemView);

        if (this.players != null) {
            // Even positions get the player-stats shade and odd ones the primary colour, so rows
            // 0, 2 and 4 are shaded and rows 1 and 3 are not. Both branches set a colour, so a
            // recycled row never keeps its previous one.
            if (position % 2 == 0) {
                View root = binding.getRootView();
                root.setBackgroundResource(R.color.match_center_player_stats_bg);
            } else {
                View root = binding.getRootView();
                root.setBackgroundResource(com.sollario.readerui.R.color.colorPrimary);
            }

            // The scroll view is found by its id within the binding's scroll view. Every row is
            // given the same listener, so it hears the scrolling of whichever row moves.
            StickyHeaderHorizontalScrollView stickyScrollView = (StickyHeaderHorizontalScrollView) 
                    binding.stickyScrollView.findViewById(R.id.sticky_scroll_view);
            stickyScrollView.setOnScrollListener(scrollListener);
            // Adapter position maps straight to the list index; this adapter has no header row.
            Player player = (Player) this.players.get(position);


            // The score cell shows the player's jumper number.
            binding.playerScore.setText(String.valueOf(player.getJumperNumber()));

            TeamLogoLoader logoLoader = TeamLogoLoader.instance;
            Context context = holder.itemView.getContext();
            AppCompatImageView flag = binding.flag;
            // The sport together with the player's team code and id picks the flag image; a null
            // fixture passes a null sport.
            String sport = this.fixture != null ? this.fixture.getSport() : null;
            logoLoader.loadFlagImage(context, flag, sport, player.getTeamCode(), player.getTeamId());
            binding.playerName.setText(player.getShortName());
            // League is checked before AFL; any sport that is neither, rugby included, falls to
            // the last branch.
            if (this.isLeague) {
                TextView statView = binding.playerStat1;
                // Each league stat may be null, and setText(null) leaves the cell empty. Columns 1
                // to 7 carry minutes played, tackles, run metres, offloads, tackle busts, line
                // breaks and try assists.
                Integer statValue = player.getStats().getMinsPlayed();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat2;
                statValue = player.getStats().getTackles();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat3;
                statValue = player.getStats().getRunMetres();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat4;
                statValue = player.getStats().getOffLoads();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat5;
                statValue = player.getStats().getTackleBusts();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat6;
                statValue = player.getStats().getLineBreaks();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat7;
                statValue = player.getStats().getTryAssists();
                String tryAssistsText = statValue != null ? String.valueOf(statValue) : null;
                statView.setText(tryAssistsText);
            } else if (this.isAfl) {
                binding.playerStat1.setText(String.valueOf(player.getStats().getGoals()));
                binding.playerStat2.setText(String.valueOf(player.getStats().getDisposals()));
                binding.playerStat3.setText(String.valueOf(player.getStats().getKicks()));
                binding.playerStat4.setText(String.valueOf(player.getStats().getHandballs()));
                binding.playerStat5.setText(String.valueOf(player.getStats().getMarks()));
                binding.playerStat6.setText(String.valueOf(player.getStats().getTackles()));
                binding.playerStat7.setText(String.valueOf(player.getStats().getContestedPossessions()));
                binding.playerStat8.setText(String.valueOf(player.getStats().getContestedMarks()));
                binding.playerStat9.setText(String.valueOf(player.getStats().getClearances()));
                binding.playerStat10.setText(String.valueOf(player.getStats().getScoreInvolvements()));
                binding.playerStat11.setText(String.valueOf(player.getStats().getFreesFor()));
                binding.playerStat12.setText(String.valueOf(player.getStats().getFreesAgainst()));
                binding.playerStat13.setText(String.valueOf(player.getStats().getInsideFifty()));
                binding.playerStat14.setText(String.valueOf(player.getStats().getHitouts()));
                binding.playerStat15.setText(String.valueOf(player.getStats().getBehinds()));
            } else {
                // Columns 1 to 7 are null-checked as in the league branch, but column 1 reads the
                // fantasyPoints field directly rather than through a getter.
                TextView statView = binding.playerStat1;
                Integer statValue = player.getStats().fantasyPoints;
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat2;
                statValue = player.getStats().getRuns();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat3;
                statValue = player.getStats().getRunMetres();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat4;
                statValue = player.getStats().getOffLoads();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat5;
                statValue = player.getStats().getTackleBusts();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat6;
                statValue = player.getStats().getLineBreaks();
                statView.setText(statValue != null ? String.valueOf(statValue) : null);
                statView = binding.playerStat7;
                statValue = player.getStats().getLineBreakCreates();
                String lineBreakCreatesText = statValue != null ? String.valueOf(statValue) : null;
                statView.setText(lineBreakCreatesText);
                // Columns 8 to 11 are filled for every sport reaching this branch, while
                // StatsViewHolder makes them visible only for rugby.
                binding.playerStat8.setText(String.valueOf(player.getStats().getTryCreates()));
                binding.playerStat9.setText(String.valueOf(player.getStats().getTackles()));
                binding.playerStat10.setText(String.valueOf(player.getStats().getMissedTackles()));
                binding.playerStat11.setText(String.valueOf(player.getStats().getMinutesPlayed()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.player_stats_item, parent, false);

        // Passes the sport flags so the holder reveals the right extra columns once, at creation.
        return new StatsViewHolder(view, this.isAfl, this.isRugby);
    }
}
