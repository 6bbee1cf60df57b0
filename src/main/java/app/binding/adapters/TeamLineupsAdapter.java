/*
 * Lists the line-ups of a match's two teams side by side: position 0 is a header with a title,
 * team flags and team codes, and each later position n shows player n-1 of team A beside player
 * n-1 of team B. setMatch stores both teams and edits their player lists in place, removing the
 * first "Interchange" separator it finds and inserting a new one before the first interchange
 * player, if any, then refreshes. setFixture only supplies the sport used to load flags and does
 * not refresh. View types are ordinals of the private enum, which onCreateViewHolder maps back to
 * a header or player layout.
 */
package app.binding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerNamesBinding;
import app.databinding.TeamHeaderBinding;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;
import androidx.appcompat.widget.AppCompatImageView;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TeamLineupsAdapter extends RecyclerView.Adapter<TeamLineupsAdapter.TeamLineupsViewHolder> {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    /**
     * Only its sport is read, for the header flags; it may be null.
     */
    private Fixture fixture;

    /**
     * Set by setMatch; null when the match or team is absent, which getItemCount and getPlayer
     * treat as having no players.
     */
    private Team teamA;

    private Team teamB;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class TeamLineupsHeaderViewHolder extends TeamLineupsViewHolder {

        public TeamLineupsHeaderViewHolder(View view) {
            super(view);
        }

        /**
         * Binds the views from itemView on every call; a null team skips its flag load and sets
         * its name text to null, and a null sport goes to the loader as an empty string.
         */
        public final void bindHeader(int titleRes, Team team, Team team2, String sport) {
            String text;
            TeamHeaderBinding bind = TeamHeaderBinding.bind(this.itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            TextView textView = bind.headerText;
            Context context = bind.getRootLayout().getContext();
            textView.setText(context.getString(titleRes));
            if (team != null) {
                TeamLogoLoader teamLogoLoader = TeamLogoLoader.instance;
                Context context2 = bind.getRootLayout().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ImageView teamAFlag = bind.teamAFlag;
                if (sport == null) {
                    text = "";
                } else {
                    text = sport;
                }
                teamLogoLoader.loadTeamFlag(context2, (AppCompatImageView) teamAFlag, text, team);
            }
            if (team2 != null) {
                TeamLogoLoader teamLogoLoader2 = TeamLogoLoader.instance;
                Context context3 = bind.getRootLayout().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ImageView teamBFlag = bind.teamBFlag;
                if (sport == null) {
                    // From here sport is reused: after team B's flag load it holds team B's code
                    // for the name text.
                    sport = "";
                }
                teamLogoLoader2.loadTeamFlag(context3, (AppCompatImageView) teamBFlag, sport, team2);
            }
            // Team codes, not full names, label the two columns.
            TextView textView2 = bind.teamAName;
            if (team != null) {
                text = team.getCode();
            } else {
                text = null;
            }
            textView2.setText(text);
            TextView textView3 = bind.teamBName;
            if (team2 != null) {
                sport = team2.getCode();
            } else {
                sport = null;
            }
            textView3.setText(sport);
            // The top margin is set only when the root's layout params carry margins; otherwise
            // the header keeps its current spacing.
            ViewGroup.LayoutParams layoutParams = bind.getRootLayout().getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginLayoutParams != null) {
                // getDimension returns pixels as a float, and the cast drops the fraction.
                marginLayoutParams.topMargin = (int) bind.getRootLayout().getContext().getResources().getDimension(R.dimen.match_center_prematch_view_margin);
                bind.getRootLayout().setLayoutParams(marginLayoutParams);
            }
        }
    }

    public static final class TeamLineupsPlayersViewHolder extends TeamLineupsViewHolder {

        public TeamLineupsPlayersViewHolder(View view) {
            super(view);
        }

        // A jumper number of -1 marks the "Interchange" separator row: no number, bold name.
        public final void bindPlayers(Player player, Player player2) {
            PlayerNamesBinding bind = PlayerNamesBinding.bind(this.itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            TextView textView = bind.playerNumberTeamA;
            Integer num = null;
            Integer numberA;
            if (player != null) {
                numberA = Integer.valueOf(player.getJumperNumber());
            } else {
                numberA = null;
            }
            // Example: jumper 7 shows 7, jumper -1 shows an empty string, and a null player sets
            // null text.
            textView.setText((numberA == null || numberA.intValue() != -1) ? numberA != null ? numberA.toString() : null : "");
            bind.playerNameTeamA.setText(player != null ? player.getShortName() : null);
            TextView textView2 = bind.playerNameTeamA;
            boolean bold = true;
            if (player == null || player.getJumperNumber() != -1) {
                bold = false;
            }
            // Style 1 is Typeface.BOLD and 0 is NORMAL; a null family lets TextView use the
            // default typeface in that style.
            textView2.setTypeface(null, bold ? 1 : 0);
            TextView textView3 = bind.playerNumberTeamB;
            if (player2 != null) {
                num = Integer.valueOf(player2.getJumperNumber());
            }
            textView3.setText((num == null || num.intValue() != -1) ? num != null ? num.toString() : null : "");
            bind.playerNameTeamB.setText(player2 != null ? player2.getShortName() : null);
            // Same number and bold rules for the team B column.
            bind.playerNameTeamB.setTypeface(null, (player2 == null || player2.getJumperNumber() != -1) ? 0 : 1);
        }
    }

    public static abstract class TeamLineupsViewHolder extends RecyclerView.ViewHolder {

        public TeamLineupsViewHolder(View view) {
            super(view);
        }
    }

    private enum TeamLineupsViewType {
        HEADER,
        PLAYERS;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * position is the adapter position, and subtracting 1 skips the header; this is reached only
     * from position 1 up. Example: with 15 players, positions 1 to 15 give indices 0 to 14 and
     * position 16 returns null.
     */
    private final Player getPlayer(Team team, int position) {
        List<Player> players;
        if (team != null && (players = team.getPlayers()) != null && position - 1 < players.size()) {
            return players.get(position - 1);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int sizeA;
        Team team = this.teamA;
        int sizeB = 0;
        List<Player> players;
        if (team != null && (players = team.getPlayers()) != null) {
            sizeA = players.size();
        } else {
            sizeA = 0;
        }
        Team team2 = this.teamB;
        if (team2 != null) {
            List<Player> players2 = team2.getPlayers();
            if (players2 != null) {
                sizeB = players2.size();
            }
        }
        int max = Math.max(sizeA, sizeB);
        // The header row is added only when some team has players, so an empty or missing match
        // shows no rows; 23 and 22 players give 24 rows.
        return max > 0 ? max + 1 : max;
    }

    @Override
    public int getItemViewType(int position) {
        TeamLineupsViewType teamLineupsViewType;
        if (position == 0) {
            teamLineupsViewType = TeamLineupsViewType.HEADER;
        } else {
            teamLineupsViewType = TeamLineupsViewType.PLAYERS;
        }
        // HEADER has ordinal 0 and PLAYERS 1; these are the view-type ids compared in
        // onCreateViewHolder.
        return teamLineupsViewType.ordinal();
    }

    @Override
    public void onBindViewHolder(TeamLineupsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TeamLineupsHeaderViewHolder) {
            Fixture fixture = this.fixture;
            ((TeamLineupsHeaderViewHolder) holder).bindHeader(R.string.match_center_team_lineups_title, this.teamA, this.teamB, fixture != null ? fixture.getSport() : null);
        } else if (holder instanceof TeamLineupsPlayersViewHolder) {
            ((TeamLineupsPlayersViewHolder) holder).bindPlayers(getPlayer(this.teamA, position), getPlayer(this.teamB, position));
        }
    }

    @Override
    public TeamLineupsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TeamLineupsViewType teamLineupsViewType = TeamLineupsViewType.HEADER;
        if (viewType == teamLineupsViewType.ordinal()) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new TeamLineupsHeaderViewHolder(inflate);
        }
        // Every type other than the header ordinal gets the player-row layout.
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_lineups_item_players, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new TeamLineupsPlayersViewHolder(inflate2);
    }

    public final void setFixture(Fixture fixture) {
        // No refresh here; the sport reaches the header on its next bind.
        this.fixture = fixture;
    }

    // Removes any existing "Interchange" separator and inserts a fresh one before the first interchange player.
    public final void setMatch(Match match) {
        // The team objects are kept, and their player lists are changed in place, so other holders
        // of those lists see the separator too.
        boolean missing;
        Team teamA;
        Team teamB;
        if (match != null) {
            teamA = match.getTeamA();
        } else {
            teamA = null;
        }
        this.teamA = teamA;
        if (match != null) {
            teamB = match.getTeamB();
        } else {
            teamB = null;
        }
        this.teamB = teamB;
        // Team A's list and then team B's go through the same steps; a null list passes through
        // with each step skipped.
        List[] lists = new List[2];
        lists[0] = teamA != null ? teamA.getPlayers() : null;
        lists[1] = teamB != null ? teamB.getPlayers() : null;
        Iterator it = ((List<List>) kotlin.collections.CollectionsKt.listOf(lists)).iterator();
        while (true) {
            Integer num = null;
            if (!it.hasNext()) {
                break;
            }
            List<Player> players = (List<Player>) it.next();
            if (players != null) {
                Iterator<Player> it2 = players.iterator();
                int index = 0;
                while (true) {
                    if (it2.hasNext()) {
                        // The old separator is recognised by its short name alone.
                        if (Intrinsics.areEqual(it2.next().getShortName(), "Interchange")) {
                            num = Integer.valueOf(index);
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            if (num != null && num.intValue() == -1) {
                missing = true;
            } else {
                missing = false;
            }
            if (missing) {
                num = null;
            }
            // Removing the earlier separator first means calling setMatch again with the same
            // lists does not stack separators.
            if (num != null) {
                int intValue = num.intValue();
                if (players != null) {
                    players.remove(intValue);
                }
            }
            num = null;
            if (players != null) {
                Iterator<Player> it3 = players.iterator();
                int index2 = 0;
                while (true) {
                    if (it3.hasNext()) {
                        // This search runs after the removal, so the index counts positions in the
                        // list without the old separator.
                        if (it3.next().isInterchange()) {
                            num = Integer.valueOf(index2);
                            break;
                        }
                        index2++;
                    } else {
                        break;
                    }
                }
            }
            if (num != null && num.intValue() == -1) {
                num = null;
            }
            if (num != null) {
                int intValue2 = num.intValue();
                if (players != null) {
                    // The separator row has id -1, name Interchange and jumper -1, which
                    // bindPlayers shows with no number and a bold name. Example: with 18 starters
                    // before the interchange players it goes in at index 18, and the first
                    // interchange player moves to 19.
                    Player player = new Player();
                    player.setId(-1);
                    player.setShortName("Interchange");
                    player.setJumperNumber(-1);
                    Unit unit2 = Unit.INSTANCE;
                    players.add(intValue2, player);
                }
            }
        }
        // A single refresh follows both lists' edits.
        notifyDataSetChanged();
    }

    static {
        $stable = 8;
    }
}
