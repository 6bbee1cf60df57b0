/*
 * Shows players of the two teams in one fixture as a two-column table: row 0 is a header with both
 * team flags, and each later row pairs the n-th player of team A with the n-th of team B.
 * setPlayers takes lists keyed by team name, sets the row count to the longest list plus the
 * header and refreshes. onBindViewHolder finds each team's list by the fixture's team names, so
 * setFixture must be called before any row is bound, because getFixture throws while the fixture
 * is unset.
 */
package app.binding.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerScoreBinding;
import app.databinding.TeamHeaderBinding;
import app.flags.FlagLookup;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.SuperCoachPlayer;
import com.sylavel.thedailytelegraph.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SuperCoachAdapter extends RecyclerView.Adapter {
    private int rowCount;
    /**
     * Read through getFixture, which throws if it was never assigned.
     */
    public Fixture fixture;

    // One header row precedes the player rows.
    private final int headerOffset;

    /**
     * Keys must equal the fixture teams' getName values, or the lookup finds no list and that
     * column stays blank.
     */
    private Map<String, ? extends List<SuperCoachPlayer>> playersByTeam;

    public static final class SuperCoachHeaderViewHolder extends RecyclerView.ViewHolder {
        private final TeamHeaderBinding binding;

        public SuperCoachHeaderViewHolder(View view) {
            super(view);
            TeamHeaderBinding bind = TeamHeaderBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
            // The header text does not vary by row, so it is set once when the holder is built.
            bind.headerText.setText(view.getResources().getString(R.string.supercoach_header));
        }

        public final void setTeamLogos(int teamALogo, int teamBLogo) {
            this.binding.teamAFlag.setImageResource(teamALogo);
            this.binding.teamBFlag.setImageResource(teamBLogo);
        }
    }

    public static final class SuperCoachPlayerViewHolder extends RecyclerView.ViewHolder {
        private final PlayerScoreBinding binding;
        // Per team: [0] player name, [1] points.
        private final TextView[][] textViews;

        public SuperCoachPlayerViewHolder(View view) {
            super(view);
            PlayerScoreBinding bind = PlayerScoreBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
            this.textViews = new TextView[][]{new TextView[]{bind.playerA, bind.scoreA}, new TextView[]{bind.playerB, bind.scoreB}};
        }

        /**
         * Index 0 fills the team A column and index 1 the team B column; a null player clears both
         * its name and points. Example: first name Jo and last name Ng show as J. Ng.
         */
        public final void bindPlayers(SuperCoachPlayer[] players) {
            Intrinsics.checkNotNullParameter(players, "players");
            int length = players.length;
            for (int index = 0; index < length; index++) {
                SuperCoachPlayer superCoachPlayer = players[index];
                String str = null;
                // charAt(0) needs a non-empty first name.
                this.textViews[index][0].setText(superCoachPlayer != null ? superCoachPlayer.getFirstName().charAt(0) + ". " + superCoachPlayer.getLastName() : null);
                TextView textView = this.textViews[index][1];
                if (superCoachPlayer != null) {
                    str = String.valueOf(superCoachPlayer.getPoints());
                }
                textView.setText(str);
            }
        }
    }

    public SuperCoachAdapter() {
        this.headerOffset = 1;
        this.playersByTeam = new HashMap();
    }

    /**
     * A team with no list, or a list shorter than index plus one, gives null, so the shorter team
     * leaves blank cells below its last player.
     */
    private final SuperCoachPlayer getPlayer(String teamName, int index) {
        List<SuperCoachPlayer> list = this.playersByTeam.get(teamName);
        if (list != null && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.rowCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view types, so onCreateViewHolder can inflate the view
        // type directly.
        return position == 0 ? R.layout.match_center_header : R.layout.row_player;
    }

    public final Fixture getFixture() {
        Fixture fixture = this.fixture;
        if (fixture != null) {
            return fixture;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fixture");
        return null;
    }

    public final void setFixture(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "<set-?>");
        this.fixture = fixture;
    }

    public final void setPlayers(Map<String, ? extends List<SuperCoachPlayer>> players) {
        Intrinsics.checkNotNullParameter(players, "p");
        // Example: lists of 22 and 18 players give maxSize 22 and rowCount 23; an empty map gives
        // 1, the header alone.
        int maxSize = 0;
        for (List<SuperCoachPlayer> list : players.values()) {
            maxSize = Math.max(maxSize, list.size());
        }
        this.rowCount = maxSize + this.headerOffset;
        // The map and row count are both set before notifyDataSetChanged, so the refresh sees
        // consistent data.
        this.playersByTeam = players;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // FlagLookup turns the fixture's sport and each team code into a drawable id for the
        // flags.
        if (holder instanceof SuperCoachHeaderViewHolder) {
            ((SuperCoachHeaderViewHolder) holder).setTeamLogos(FlagLookup.getFlagResId(getFixture().getSport(), getFixture().getTeamA().getCode()), FlagLookup.getFlagResId(getFixture().getSport(), getFixture().getTeamB().getCode()));
        } else if (holder instanceof SuperCoachPlayerViewHolder) {
            // Position 1 maps to index 0, the first player of each team.
            int index = position - this.headerOffset;
            SuperCoachPlayerViewHolder superCoachPlayerViewHolder = (SuperCoachPlayerViewHolder) holder;
            String name = getFixture().getTeamA().getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            SuperCoachPlayer player = getPlayer(name, index);
            String name2 = getFixture().getTeamB().getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            superCoachPlayerViewHolder.bindPlayers(new SuperCoachPlayer[]{player, getPlayer(name2, index)});
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is a layout id, so it is inflated as is; anything other than the header layout
        // gets a player holder.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.match_center_header) {
            Intrinsics.checkNotNull(inflate);
            return new SuperCoachHeaderViewHolder(inflate);
        }
        Intrinsics.checkNotNull(inflate);
        return new SuperCoachPlayerViewHolder(inflate);
    }
}
