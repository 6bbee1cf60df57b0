/*
 * Builds a match statistics list for a RecyclerView: an optional news story row, a score summary
 * with tries and conversions per team, then for each team a lineup section with player pairs,
 * interchange players and players in and out. Team A's section also carries match info rows. The
 * constructor stores the fixture, match, event maps and in/out map and fixes two counts, triesRows
 * and convRows, from which every later row position is derived. getItemViewType turns a position
 * into a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * by testing the holder class and the exact row offset. These methods and getItemCount all depend
 * on the same fixed offsets, so resizing one section means changing the numbers in each of them.
 */
package app.binding.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.ThumbnailRow;
import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.sports.model.Event;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.SportDetails;
import com.sylavel.api.sports.model.Team;
import com.sylavel.handset.DeepLinkedArticleActivity;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.thedailytelegraph.R;

import app.databinding.DetailsContentBinding;
import app.databinding.PlayerBinding;
import app.databinding.TeamHeaderBinding;
import app.databinding.TeamItemsBinding;

import java.util.List;
import java.util.Map;

public class MatchStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gives team A and team B, whose codes are the keys into triesEvents, convEvents and
     * playerIOMap, and the sport passed to the flag loader.
     */
    public Fixture mFixture;
    /**
     * Source of each team's ordered player list, read by index for the lineup rows and scanned for
     * the interchange rows.
     */
    public Match mMatch;
    /**
     * Maps a team code to players whose getInOrOut value is compared against the in and out string
     * resources when the in/out rows are bound.
     */
    public Map<String, List<Player>> playerIOMap;
    /**
     * Each maps a team code to that team's conversion or try events, shown in list order.
     */
    public Map<String, List<Event>> convEvents, triesEvents;
    /**
     * Supplies the referees, weather, surface and crowd texts for the info rows.
     */
    public SportDetails sportDetails;
    /**
     * When true, each event section collapses to a single row listing every event, and the summary
     * rows use the compact layout.
     */
    private boolean matchFinished;

    /**
     * Fixed in the constructor: 1 for a finished match, otherwise the longer of the two teams'
     * conversion lists. Every row after the conversions is offset by convRows + triesRows.
     */
    private int convRows;
    /**
     * Fixed in the constructor the same way as convRows, from the try lists. Conversion rows start
     * at triesRows + 3.
     */
    private int triesRows;
    private NewsStory newsStory;
    private boolean newsEnabled;
    /**
     * Created only when a news story is given. It both creates and binds the news row's holder.
     */
    private ThumbnailRow newsComponent;

    /**
     * One more than the highest view type value used here, which is 7.
     */
    public static final int VIEW_TYPE_COUNT = 8;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_SUMMARY = 2;
    private static final int VIEW_TYPE_PLAYER = 3;
    private static final int VIEW_TYPE_ARTICLE = 4;
    private static final int VIEW_TYPE_DETAILS = 5;
    private static final int VIEW_TYPE_OUT = 6;
    private static final int VIEW_TYPE_INFO = 7;

    /**
     * setFixture must run before the row counts are computed, because maxEventCount reads the team
     * codes from the fixture. The counts are computed only here, so calling setTriesEvents or
     * setConvEvents later does not change the number of rows.
     */
    public MatchStatsAdapter(Context context, Fixture pFixture, Map<String, List<Event>> pConvEvents,
                             Map<String, List<Event>> pTriesEvents, Match pMatch, Map<String, List<Player>> pPlayerIOMap,
                             SportDetails pSportDetails, boolean isMatchFinished, boolean newsEnabled, NewsStory newsStory) {
        setFixture(pFixture);
        setConvEvents(pConvEvents);
        setTriesEvents(pTriesEvents);
        setMatch(pMatch);
        setPlayerIOMap(pPlayerIOMap);
        setSportDetails(pSportDetails);
        setMatchFinished(isMatchFinished);
        int convRowCount;
        int triesRowCount;

        // Example for a live match: team A has 3 tries and team B has 1, so triesRows is 3 and the
        // try rows show one try per team per row. A finished match always gets a single row per
        // section.
        if (isMatchFinished()) {
            convRowCount = 1;
        } else {
            convRowCount = maxEventCount(getConvEvents());
        }

        convRows = convRowCount;
        if (isMatchFinished()) {
            triesRowCount = 1;
        } else {
            triesRowCount = maxEventCount(getTries());
        }

        this.triesRows = triesRowCount;
        this.newsStory = newsStory;
        this.newsEnabled = newsEnabled;
        // The component is built whenever a story exists, even with news disabled. The row is
        // shown only when both conditions hold, as checked by isNewsShown.
        if (newsStory != null) {
            this.newsComponent = new ThumbnailRow(context, this.newsStory, ComponentRow.RowType.SECTION_THUMBNAIL, R.layout.soo_news_item, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_center_header, viewGroup, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_SUMMARY) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_center_summary_item, viewGroup, false);
            // The compact flag is the finished state, so live matches get the non-compact
            // constraint change in SummaryViewHolder.
            viewHolder = new SummaryViewHolder(view, isMatchFinished());
        } else if (viewType == VIEW_TYPE_PLAYER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_team_player_item, viewGroup, false);
            viewHolder = new PlayerViewHolder(view);
        } else if (viewType == VIEW_TYPE_DETAILS) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_team_details_item, viewGroup, false);
            viewHolder = new InterchangeViewHolder(view);
        } else if (viewType == VIEW_TYPE_OUT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_team_details_item, viewGroup, false);
            viewHolder = new InOutViewHolder(view);

        } else if (viewType == VIEW_TYPE_INFO) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.final_team_details_item, viewGroup, false);
            viewHolder = new InfoViewHolder(view);

        } else if (viewType == VIEW_TYPE_ARTICLE) {
            ComponentRow componentRow = this.newsComponent;
            if (componentRow != null) {
                viewHolder = componentRow.createViewHolder(viewGroup);
            } else {
                viewHolder = null;
            }
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_center_summary_item, viewGroup, false);
            viewHolder = new HeaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int pos;

        // The news story, when shown, takes the first row.
        if (isNewsShown()) {
            // Shifting by one makes pos match the row numbers used by getItemViewType.
            pos = position - 1;
        } else {
            pos = position;
        }

        // Header rows are 0, 1, triesRows + 2, C + 3 and C + 22, where C is convRows + triesRows.
        if (holder instanceof HeaderViewHolder) {
            TeamHeaderBinding headerLayoutBinding = TeamHeaderBinding.bind(holder.itemView);
            // The three team-level headers skip this block. Of the rest, only the tries header
            // (row 1) and the conversion header (triesRows + 2) are bound. Any other position
            // returns with the view unchanged.
            if (pos != 0 && pos != this.convRows + this.triesRows + 3 && pos != this.convRows + this.triesRows + 22) {
                if (pos != 1 && pos != this.triesRows + 2) {
                    return;
                }
                if (pos == 1) {
                    headerLayoutBinding.headerText.setText(holder.itemView.getContext().getString(R.string.tries));
                } else {
                    headerLayoutBinding.headerText.setText(holder.itemView.getContext().getString(R.string.conversion));
                }
                // These section headers use black text on the dark background and hide both flags,
                // since they stand for neither team alone.
                headerLayoutBinding.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.h20_black));
                holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(R.color.dark_background)));
                View view5 = headerLayoutBinding.teamAFlag;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                View view6 = headerLayoutBinding.teamBFlag;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                return;
            }

            // Row 0 is the score summary header and shows both teams' flags side by side.
            if (pos == 0) {

                headerLayoutBinding.headerText.setText(holder.itemView.getContext().getString(R.string.score_summary));
                headerLayoutBinding.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(com.brightcove.player.R.color.white));
                View v2 = headerLayoutBinding.teamAFlag;
                if (v2 != null) {
                    v2.setVisibility(View.VISIBLE);
                }

                View v_1 = headerLayoutBinding.teamBFlag;
                if (v_1 != null) {
                    v_1.setVisibility(View.VISIBLE);
                }

                TeamLogoLoader teamLogoLoader = TeamLogoLoader.instance;
                Context context = holder.itemView.getContext();
                AppCompatImageView appCompatImageView = headerLayoutBinding.teamAFlag;
                String sport = getFixture().getSport();
                Team teamA = getFixture().getTeamA();
                teamLogoLoader.loadTeamFlag(context, appCompatImageView, sport, teamA);
                Context context2 = holder.itemView.getContext();
                AppCompatImageView appCompatImageView2 = headerLayoutBinding.teamBFlag;
                String sport2 = getFixture().getSport();
                Team teamB = getFixture().getTeamB();
                teamLogoLoader.loadTeamFlag(context2, appCompatImageView2, sport2, teamB);
            } else if (pos == this.convRows + this.triesRows + 3) {
                headerLayoutBinding.headerText.setText(holder.itemView.getContext().getString(R.string.score_summary_final_team));
                View view = headerLayoutBinding.teamAFlag;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = headerLayoutBinding.teamBFlag;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                TeamLogoLoader teamLogoLoader2 = TeamLogoLoader.instance;
                Context context3 = holder.itemView.getContext();
                AppCompatImageView appCompatImageView3 = headerLayoutBinding.teamAFlag;
                String sport3 = getFixture().getSport();
                Team teamA2 = getFixture().getTeamA();
                teamLogoLoader2.loadTeamFlag(context3, appCompatImageView3, sport3, teamA2);
            } else {
                headerLayoutBinding.headerText.setText(holder.itemView.getContext().getString(R.string.score_summary_final_team));
                View view3 = headerLayoutBinding.teamAFlag;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                View view4 = headerLayoutBinding.teamBFlag;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                TeamLogoLoader teamLogoLoader3 = TeamLogoLoader.instance;
                Context context4 = holder.itemView.getContext();
                AppCompatImageView appCompatImageView4 = headerLayoutBinding.teamAFlag;
                String sport4 = getFixture().getSport();
                Team teamB2 = getFixture().getTeamB();
                teamLogoLoader3.loadTeamFlag(context4, appCompatImageView4, sport4, teamB2);
            }
            // Applied after all three team-level header branches, giving each a dark background
            // with white text.
            holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(R.color.dark_background)));
            headerLayoutBinding.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(com.brightcove.player.R.color.white));
        } else if (holder instanceof SummaryViewHolder) {
            // Try rows and conversion rows share this holder. The two blocks below pick the
            // section from pos.
            TeamItemsBinding teamItemLayoutBinding = TeamItemsBinding.bind(holder.itemView);
            // This is the index within the try section. For example, pos 4 gives try index 2.
            // Conversion rows give an index of triesRows or more, which skips the try block.
            int lastRowIndex = pos - 2;
            if (lastRowIndex < this.triesRows) {
                // In a finished match the single try row is cleared first, because appendEvent
                // adds to whatever text the recycled view already holds.
                if (isMatchFinished()) {
                    teamItemLayoutBinding.teamAItem.setText("");
                    teamItemLayoutBinding.teamBItem.setText("");
                    List<Event> list = getTries().get(getFixture().getTeamA().getCode());
                    if (list != null) {
                        for (Event event : list) {
                            appendEvent(teamItemLayoutBinding.teamAItem, event);
                        }
                    }
                    List<Event> list2 = getTries().get(getFixture().getTeamB().getCode());
                    if (list2 != null) {
                        for (Event event2 : list2) {
                            appendEvent(teamItemLayoutBinding.teamBItem, event2);
                        }
                    }
                } else {
                    // In a live match, row i shows each team's i-th try. A team with fewer tries
                    // gets a blank cell. Example: with 3 tries for A and 1 for B, index 2 shows
                    // A's third try next to a blank. Both team codes must be present in the map,
                    // because size() is called on the looked-up list directly.
                    Map<String, List<Event>> tries = getTries();
                    Team teamA3 = getFixture().getTeamA();
                    List<Event> obj = tries.get(teamA3.getCode());
                    if (obj.size() > lastRowIndex) {
                        Map<String, List<Event>> triesEvents = getTries();
                        Team teamA4 = getFixture().getTeamA();
                        List<Event> list3 = triesEvents.get(teamA4.getCode());
                        Event event = list3 != null ? list3.get(lastRowIndex) : null;
                        if (event != null) {
                            teamItemLayoutBinding.teamAItem.setText(event.getPlayer().getShortName() + " (" + event.getDisplayTime() + ")");
                        }
                    } else {
                        teamItemLayoutBinding.teamAItem.setText("");
                    }
                    Map<String, List<Event>> triesEvents = getTries();
                    Team teamB3 = getFixture().getTeamB();
                    List<Event> obj2 = triesEvents.get(teamB3.getCode());
                    if (obj2.size() > lastRowIndex) {
                        Map<String, List<Event>> triesEvents2 = getTries();
                        Team teamB4 = getFixture().getTeamB();
                        List<Event> list5 = triesEvents2.get(teamB4.getCode());
                        Event event3 = list5 != null ? list5.get(lastRowIndex) : null;
                        if (event3 != null) {
                            teamItemLayoutBinding.teamBItem.setText(event3.getPlayer().getShortName() + " (" + event3.getDisplayTime() + ")");
                        }
                    } else {
                        teamItemLayoutBinding.teamBItem.setText("");
                    }
                }
            }

            // In a finished match the conversions row lists both teams' conversions.
            if (isMatchFinished() && pos >= this.triesRows + 3) {
                teamItemLayoutBinding.teamAItem.setText("");
                teamItemLayoutBinding.teamBItem.setText("");
                Map<String, List<Event>> conversions = getConvEvents();
                Team teamA5 = getFixture().getTeamA();
                List<Event> list6 = conversions.get(teamA5.getCode());
                if (list6 != null) {
                    for (Event conversion : list6) {
                        appendEvent(teamItemLayoutBinding.teamAItem, conversion);
                    }
                }
                Map<String, List<Event>> conversions2 = getConvEvents();
                Team teamB = getFixture().getTeamB();
                List<Event> list8 = conversions2.get(teamB.getCode());
                if (list8 != null) {
                    for (Event conversion2 : list8) {
                        appendEvent(teamItemLayoutBinding.teamBItem, conversion2);
                    }
                }
            } else if (pos >= this.triesRows + 3) {
                // This bound means pos is at most triesRows + convRows + 2, the last conversion
                // row. The index into each team's list is pos - (triesRows + 3). Example: with
                // triesRows 3 and convRows 2, rows 6 and 7 give indices 0 and 1.
                if (pos - 3 < this.triesRows + this.convRows) {
                    Map<String, List<Event>> conversions3 = getConvEvents();
                    Team teamA6 = getFixture().getTeamA();
                    List<Event> obj3 = conversions3.get(teamA6.getCode());
                    if (obj3.size() > pos - (this.triesRows + 3)) {
                        Map<String, List<Event>> convEvents = getConvEvents();
                        Team teamA7 = getFixture().getTeamA();
                        List<Event> list10 = convEvents.get(teamA7.getCode());
                        Event event5 = list10 != null ? list10.get(pos - (this.triesRows + 3)) : null;
                        if (event5 != null) {
                            teamItemLayoutBinding.teamAItem.setText(event5.getPlayer().getShortName() + " (" + event5.getDisplayTime() + ")");
                        }
                    } else {
                        teamItemLayoutBinding.teamAItem.setText("");
                    }

                    Map<String, List<Event>> convEvents2 = getConvEvents();
                    Team teamB5 = getFixture().getTeamB();
                    List<Event> obj4 = convEvents2.get(teamB5.getCode());

                    if (obj4.size() > pos - (this.triesRows + 3)) {
                        Map<String, List<Event>> convEvents3 = getConvEvents();
                        Team teamB6 = getFixture().getTeamB();
                        List<Event> list11 = convEvents3.get(teamB6.getCode());
                        Event event6 = list11 != null ? list11.get(pos - (this.triesRows + 3)) : null;
                        if (event6 != null) {
                            teamItemLayoutBinding.teamBItem.setText(event6.getPlayer().getShortName() + " (" + event6.getDisplayTime() + ")");
                        }
                    } else {
                        teamItemLayoutBinding.teamBItem.setText("");
                    }
                }
            }

            // Sizes the divider to the height the row view had already been measured at when it is
            // bound.
            teamItemLayoutBinding.divider.getLayoutParams().height = holder.itemView.getMeasuredHeight();
        } else if (holder instanceof PlayerViewHolder) {

            // Lineup rows hold two consecutive players each. Team A uses rows C + 4 to C + 11, and
            // team B uses rows C + 23 to C + 30.
            PlayerBinding playerLayoutBinding = PlayerBinding.bind(holder.itemView);
            if (pos < this.convRows + 23 + this.triesRows) {
                // The row index runs 0 to 7. Example: index 2 gives playerIndex 4, with labels "5"
                // and "6" for list entries 4 and 5. The left label is always set, but the names
                // are filled only when the list has more than nextIndex players.
                int firstRowIndex = pos - 4 - this.convRows - this.triesRows;
                TextView textView = playerLayoutBinding.playerNo1;
                int playerIndex = firstRowIndex * 2;
                int nextIndex = playerIndex + 1;
                textView.setText(String.valueOf(nextIndex));
                List<Player> teamAPlayers = getMatch().getTeamA().getPlayers();
                if (teamAPlayers.size() > nextIndex) {
                    playerLayoutBinding.player1.setText(getMatch().getTeamA().getPlayers().get(playerIndex).getShortName() + "(" + getMatch().getTeamA().getPlayers().get(playerIndex).getJumperNumber() + ")");
                    // Only rows 0 to 5 fill the second column, so rows 6 and 7 never write it.
                    if (firstRowIndex < 6) {
                        playerLayoutBinding.playerNo2.setText(String.valueOf(playerIndex + 2));
                        playerLayoutBinding.player2.setText(getMatch().getTeamA().getPlayers().get(nextIndex).getShortName() + "(" + getMatch().getTeamA().getPlayers().get(nextIndex).getJumperNumber() + ")");
                    }
                }
            } else {
                // Same pairing as team A, counted from team B's first lineup row at C + 23.
                int firstRowIndex = pos - 23 - this.convRows - this.triesRows;

                int playerIndex = firstRowIndex * 2;
                int nextIndex = playerIndex + 1;
                playerLayoutBinding.playerNo1.setText(String.valueOf(nextIndex));
                List<Player> teamBPlayers = getMatch().getTeamB().getPlayers();
                if (teamBPlayers.size() > nextIndex) {
                    playerLayoutBinding.player1.setText(getMatch().getTeamB().getPlayers().get(playerIndex).getShortName() + "(" + getMatch().getTeamB().getPlayers().get(playerIndex).getJumperNumber() + ")");
                    if (firstRowIndex < 6) {
                        playerLayoutBinding.playerNo2.setText(String.valueOf(playerIndex + 2));
                        playerLayoutBinding.player2.setText(getMatch().getTeamB().getPlayers().get(nextIndex).getShortName() + "(" + getMatch().getTeamB().getPlayers().get(nextIndex).getJumperNumber() + ")");
                    }
                }
            }
            // The last player row of each team (index 7) has its first column blanked. Rows 6 and
            // 7 have their second column blanked.
            if (pos == this.convRows + 11 + this.triesRows || pos == this.convRows + 30 + this.triesRows) {
                playerLayoutBinding.playerNo1.setText("");
                playerLayoutBinding.player1.setText("");
            }
            if (pos == this.convRows + 10 + this.triesRows || pos == this.convRows + 11 + this.triesRows
                    || pos == this.convRows + 29 + this.triesRows || pos == this.convRows + 30 + this.triesRows) {
                playerLayoutBinding.playerNo2.setText("");
                playerLayoutBinding.player2.setText("");
            }
        } else if (holder instanceof InterchangeViewHolder) {
            // Interchange rows: C + 12 is for team A and C + 31 for team B. The rows right after
            // them (C + 13, C + 32) are cleared and act as spacers.
            DetailsContentBinding detailsContentLayoutBinding = DetailsContentBinding.bind(holder.itemView);

            if (pos == this.convRows + 12 + this.triesRows) {
                detailsContentLayoutBinding.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_interchage));
            } else if (pos == this.convRows + 31 + this.triesRows) {
                detailsContentLayoutBinding.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_interchage));
            }

            if (pos == this.convRows + 12 + this.triesRows) {
                // The content is cleared before appending because appendPlayer concatenates onto
                // the existing text. The loop keeps list order and takes only players marked as
                // interchange.
                detailsContentLayoutBinding.detailsContent.setText("");
                List<Player> players = getMatch().getTeamA().getPlayers();
                for (Player player : players) {
                    if (player.isInterchange()) {
                        CustomFontTextView customFontTextView = detailsContentLayoutBinding.detailsContent;
                        appendPlayer(customFontTextView, player);
                    }
                }

            } else if (pos == this.convRows + 31 + this.triesRows) {
                detailsContentLayoutBinding.detailsContent.setText("");
                List<Player> players2 = getMatch().getTeamB().getPlayers();
                for (Player player2 : players2) {
                    if (player2.isInterchange()) {
                        CustomFontTextView customFontTextView2 = detailsContentLayoutBinding.detailsContent;
                        appendPlayer(customFontTextView2, player2);
                    }
                }

            } else {
                detailsContentLayoutBinding.detailsTitle.setText("");
                detailsContentLayoutBinding.detailsContent.setText("");
            }

        } else if (holder instanceof InOutViewHolder) {

            // In/out rows: C + 14 and C + 15 hold team A's in and out lists, and C + 33 and C + 34
            // hold team B's. The rows after them, C + 16 and C + 35, are cleared.
            DetailsContentBinding detailsContentLayoutBinding2 = DetailsContentBinding.bind(holder.itemView);

            if (pos == this.convRows + 14 + this.triesRows || pos == this.convRows + 33 + this.triesRows) {
                detailsContentLayoutBinding2.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_in));
                // Title colours are fixed hex values. Cleared rows keep whatever colour the
                // recycled title had, but their text is empty.
                detailsContentLayoutBinding2.detailsTitle.setTextColor(Color.parseColor("#709863"));
            } else if (pos == (this.convRows + 15 + this.triesRows)) {
                detailsContentLayoutBinding2.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_out));
                detailsContentLayoutBinding2.detailsTitle.setTextColor(Color.parseColor("#A54D6B"));
            } else if (pos == (this.convRows + 34 + this.triesRows)) {
                detailsContentLayoutBinding2.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_out));
                detailsContentLayoutBinding2.detailsTitle.setTextColor(Color.parseColor("#A54D6B"));
            }

            if (pos == this.convRows + 14 + this.triesRows) {
                detailsContentLayoutBinding2.detailsContent.setText("");
                List<Player> teamAList = getPlayerIOMap().get(getFixture().getTeamA().getCode());
                if (teamAList != null) {
                    for (Player player3 : teamAList) {
                        // The comparison uses the localized resource string, so the data's in/out
                        // values must equal that string exactly for a player to be listed.
                        String string = holder.itemView.getContext().getString(R.string.score_summary_in);

                        if (player3.getInOrOut().equals(string)) {
                            appendPlayerName(detailsContentLayoutBinding2.detailsContent, player3);
                        }
                    }
                }

            } else if (pos == (this.convRows + 15 + this.triesRows)) {
                detailsContentLayoutBinding2.detailsContent.setText("");
                List<Player> teamAList2 = getPlayerIOMap().get(getFixture().getTeamA().getCode());
                if (teamAList2 != null) {
                    for (Player player4 : teamAList2) {
                        String string2 = holder.itemView.getContext().getString(R.string.score_summary_out);
                        if (player4.getInOrOut().equals(string2)) {
                            appendPlayerName(detailsContentLayoutBinding2.detailsContent, player4);
                        }
                    }
                }
            } else {
                if (pos == (this.convRows + 33 + this.triesRows)) {
                    detailsContentLayoutBinding2.detailsContent.setText("");
                    List<Player> playerList = getPlayerIOMap().get(getFixture().getTeamB().getCode());
                    if (playerList != null) {
                        for (Player player5 : playerList) {
                            String string3 = holder.itemView.getContext().getString(R.string.score_summary_in);

                            if (player5.getInOrOut().equals(string3)) {
                                appendPlayerName(detailsContentLayoutBinding2.detailsContent, player5);
                            }
                        }
                    }
                } else if (pos == (this.convRows + 34 + this.triesRows)) {
                    detailsContentLayoutBinding2.detailsContent.setText("");
                    List<Player> playerList2 = getPlayerIOMap().get(getFixture().getTeamB().getCode());
                    if (playerList2 != null) {
                        for (Player player6 : playerList2) {
                            String string4 = holder.itemView.getContext().getString(R.string.score_summary_out);
                            if (player6.getInOrOut().equals(string4)) {
                                appendPlayerName(detailsContentLayoutBinding2.detailsContent, player6);
                            }
                        }
                    }
                } else {
                    detailsContentLayoutBinding2.detailsTitle.setText("");
                    detailsContentLayoutBinding2.detailsContent.setText("");
                }
            }
        } else if (holder instanceof InfoViewHolder) {
            // Info rows exist only in team A's section. Rows C + 17 to C + 20 show referees,
            // weather, surface and crowd, and row C + 21 is cleared.
            DetailsContentBinding detailsContentLayoutBinding3 = DetailsContentBinding.bind(holder.itemView);

            if (pos == this.convRows + 17 + this.triesRows) {
                detailsContentLayoutBinding3.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_referees));
                detailsContentLayoutBinding3.detailsContent.setText(getSportDetails().getReferees());
            } else if (pos == this.convRows + 18 + this.triesRows) {
                detailsContentLayoutBinding3.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_weather));
                detailsContentLayoutBinding3.detailsContent.setText(getSportDetails().getWeather());
            } else if (pos == this.convRows + 19 + this.triesRows) {
                detailsContentLayoutBinding3.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_surface));
                detailsContentLayoutBinding3.detailsContent.setText(getSportDetails().getSurface());
            } else if (pos == this.convRows + 20 + this.triesRows) {
                detailsContentLayoutBinding3.detailsTitle.setText(holder.itemView.getContext().getString(R.string.score_summary_crowd));
                detailsContentLayoutBinding3.detailsContent.setText(getSportDetails().getCrowd());
            } else {
                detailsContentLayoutBinding3.detailsTitle.setText("");
                detailsContentLayoutBinding3.detailsContent.setText("");
            }
        } else if (holder instanceof ThumbnailRow.ThumbnailViewHolder) {
            // Tapping the news row opens DeepLinkedArticleActivity with an article deep-link URI
            // built from the story's id.
            holder.itemView.setOnClickListener(view -> openArticle(holder, this, view));
            ThumbnailRow thumbnailRow = this.newsComponent;
            if (thumbnailRow != null) {
                thumbnailRow.bindViewHolder(holder);
            }
        }
    }

    // Rows: score summary header, tries, conversions, then a final team section for team A and for team B.
    @Override
    public int getItemViewType(int position) {
        // Returns raw numbers equal to the VIEW_TYPE constants: 1 header, 2 summary, 3 player, 5
        // interchange, 6 in/out, 7 info. Example with triesRows 3 and convRows 2 (C = 5): the
        // headers are rows 0, 1, 5, 8 and 27. Try rows are 2–4, conversion rows 6–7, team A
        // players 9–16, interchange 17–18, in/out 19–21, info 22–26, team B players 28–35,
        // interchange 36–37, and in/out from 38.
        int row;
        if (isNewsShown()) {
            row = position - 1;
            // With the news row shown, adapter position 0 becomes row -1, which is the article.
            if (row == -1) {
                return VIEW_TYPE_ARTICLE;
            }
        } else {
            row = position;
        }

        if (row == 0 || row == 1 || row == this.triesRows + 2 || row == this.convRows + 3 + this.triesRows || row == this.convRows + 22 + this.triesRows) {
            return 1;
        } else {
            // Try rows run from 2 to triesRows + 1. With triesRows 0 this range is empty.
            if (2 <= row && row <= this.triesRows + 1) {
                return 2;
            } else if (row <= this.convRows + 2 + this.triesRows && this.triesRows + 3 <= row) {
                return 2;
            } else if (this.convRows + 4 + this.triesRows <= row && row <= this.convRows + 11 + this.triesRows) {
                return 3;
            } else if (this.convRows + 12 + this.triesRows <= row && row <= this.convRows + 13 + this.triesRows) {
                return 5;
            } else if (this.convRows + 14 + this.triesRows <= row && row <= this.convRows + 16 + this.triesRows) {
                return 6;
            } else if (this.convRows + 17 + this.triesRows <= row && row <= this.convRows + 21 + this.triesRows) {
                return 7;
            } else if (this.convRows + 23 + this.triesRows <= row && row <= this.convRows + 30 + this.triesRows) {
                return 3;
            } else if (this.convRows + 31 + this.triesRows <= row && row <= this.convRows + 32 + this.triesRows) {
                return 5;
            } else {
                // Any row outside the listed ranges falls back to the summary type.
                return this.convRows + 33 + this.triesRows <= row && row <= this.convRows + 35 + this.triesRows ? 6 : 2;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A finished match has both counts at 1, so its fixed 37 equals the general formula
        // convRows + triesRows + 35. Example for a live match: triesRows 3 and convRows 2 give 40
        // rows, or 41 with the news row.
        int count;
        if (isMatchFinished()) {
            count = 37;
        } else {
            count = this.convRows + this.triesRows + 35;
        }

        // The news row, when shown, sits in front of all others.
        if (isNewsShown()) {
            return count + 1;
        }
        return count;
    }

    public boolean isMatchFinished() {
        return this.matchFinished;
    }

    /**
     * The news row needs both the enabled flag and a story. A story alone still builds
     * newsComponent but adds no row.
     */
    private final boolean isNewsShown() {
        return this.newsEnabled && this.newsStory != null;
    }

    public final Map<String, List<Event>> getConvEvents() {
        return this.convEvents;
    }

    public final void setConvEvents(Map<String, List<Event>> map) {
        this.convEvents = map;
    }

    public Match getMatch() {
        return this.mMatch;
    }

    public void setMatch(Match match) {
        this.mMatch = match;
    }

    public final Map<String, List<Player>> getPlayerIOMap() {
        return this.playerIOMap;
    }

    public final void setPlayerIOMap(Map<String, List<Player>> map) {
        this.playerIOMap = map;
    }

    public Fixture getFixture() {
        return this.mFixture;
    }

    public void setFixture(Fixture fixture) {
        this.mFixture = fixture;
    }

    public final Map<String, List<Event>> getTries() {
        return this.triesEvents;
    }

    public final void setTriesEvents(Map<String, List<Event>> triesEvents) {
        this.triesEvents = triesEvents;
    }

    public final SportDetails getSportDetails() {
        return this.sportDetails;
    }

    public final void setSportDetails(SportDetails sportDetails) {
        this.sportDetails = sportDetails;
    }

    public void setMatchFinished(boolean matchFinished) {
        this.matchFinished = matchFinished;
    }

    /**
     * Returns the larger of the two teams' list sizes, or team B's size on a tie. Both team codes
     * must be keys in the map, since each lookup is dereferenced directly. Example: sizes 3 and 1
     * give 3.
     */
    private final int maxEventCount(Map<String, List<Event>> eventMap) {
        int size = eventMap.get(getFixture().getTeamA().getCode()).size();
        if (size > eventMap.get(getFixture().getTeamB().getCode()).size()) {
            return eventMap.get(getFixture().getTeamA().getCode()).size();
        }
        return eventMap.get(getFixture().getTeamB().getCode()).size();
    }

    /**
     * Adds "name (time)" to the view's text, with three spaces before it when the view already has
     * text. Example: an empty view gets "P1 (5)", and a second call makes it "P1 (5)   P2 (20)".
     * Callers clear the view first so recycled text is not kept.
     */
    private final void appendEvent(CustomFontTextView textView, Event event) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(textView != null ? textView.getText() : null)) {
            buffer.append(String.valueOf(textView != null ? textView.getText() : null));
            buffer.append("   ");
        }
        buffer.append(event.getPlayer().getShortName()).append(" (").append(event.getDisplayTime()).append(")");
        if (textView != null) {
            textView.setText(buffer.toString());
        }
    }

    /**
     * Works like appendEvent but appends "name (jumper number)", used for the interchange list.
     */
    private final void appendPlayer(CustomFontTextView textView, Player player) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(textView != null ? textView.getText() : null)) {
            buffer.append(String.valueOf(textView != null ? textView.getText() : null));
            buffer.append("   ");
        }
        buffer.append(player.getShortName()).append(" (").append(player.getJumperNumber()).append(")");
        if (textView != null) {
            textView.setText(buffer.toString());
        }
    }

    /**
     * Works like appendEvent but appends only the short name, used for the in and out lists.
     */
    private final void appendPlayerName(CustomFontTextView textView, Player player) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(textView != null ? textView.getText() : null)) {
            buffer.append(String.valueOf(textView != null ? textView.getText() : null));
            buffer.append("   ");
        }
        buffer.append(player.getShortName());
        if (textView != null) {
            textView.setText(buffer.toString());
        }
    }

    /**
     * Static, so it reads the story from the adapter passed in. The activity is started with the
     * tapped row's context.
     */
    private static final void openArticle(RecyclerView.ViewHolder holder, MatchStatsAdapter adapter, View view) {
        Intent intent = new Intent(holder.itemView.getContext(), DeepLinkedArticleActivity.class);
        AbstractContent story = adapter.newsStory;
        intent.setData(Uri.parse("dt-h2o://article/" + (story != null ? story.getId() : null)));
        holder.itemView.getContext().startActivity(intent);
    }

    /**
     * Holder for the header rows, and also for the fallback view type.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a try or conversion row. Its root view must be a ConstraintLayout for the cast below
     * to succeed.
     */
    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        private final boolean compact;

        public SummaryViewHolder(View itemView, boolean compact) {
            super(itemView);
            this.compact = compact;
            // For live matches, removes teamAItem's right constraint and teamBItem's left
            // constraint (ConstraintSet.RIGHT is 2, LEFT is 1). Each item is then held only by its
            // remaining constraints from the layout.
            if (!compact) {
                ConstraintSet set = new ConstraintSet();
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                set.clone(constraintLayout);
                set.clear(R.id.teamAItem, 2);
                set.clear(R.id.teamBItem, 1);
                set.applyTo(constraintLayout);
            }
        }
    }

    /**
     * Holder for a lineup row showing two numbered players.
     */
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public PlayerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The interchange, in/out and info holders below share one layout. Their classes exist only to
     * send binding to the right branch.
     */
    public static final class InterchangeViewHolder extends RecyclerView.ViewHolder {
        public InterchangeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class InOutViewHolder extends RecyclerView.ViewHolder {
        public InOutViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class InfoViewHolder extends RecyclerView.ViewHolder {
        public InfoViewHolder(View itemView) {
            super(itemView);
        }
    }

}
