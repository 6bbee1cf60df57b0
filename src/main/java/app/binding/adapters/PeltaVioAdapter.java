/*
 * Fills a match-centre list: an optional story row, a score-summary header, a tries section, a
 * conversions section, and a team-stats header followed by fourteen stat rows. The constructor
 * stores the fixture, the per-team event maps and the match, then sizes the tries and conversion
 * sections from the longer team list, or to one row each in summary mode. getItemCount,
 * getItemViewType and onBindViewHolder all derive each row's meaning from triesCount and
 * convCount, and shift every position down by one when hasStory() holds, so the three must agree.
 * onCreateViewHolder picks a layout and holder class per type, and onBindViewHolder dispatches on
 * the holder class to fill headers, event rows, stat bars or the story thumbnail.
 */
package app.binding.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.ThumbnailRow;
import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.sports.model.Event;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.handset.DeepLinkedArticleActivity;
import com.sylavel.handset.utils.TeamLogoLoader;
import com.sylavel.thedailytelegraph.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.databinding.StatComparisonBinding;
import app.databinding.TeamHeaderBinding;
import app.databinding.TeamItemsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class PeltaVioAdapter extends RecyclerView.Adapter {
    public static final int STAT_COUNT = 8;
    /**
     * Shared ViewType instance through which callers read the row-type constants.
     */
    public static final PeltaVioAdapter.ViewType Companion  = new PeltaVioAdapter.ViewType((DefaultConstructorMarker)null);
    private NewsStory story;
    private boolean showStory;
    private ThumbnailRow storyAdapter;
    private boolean playerStatsVisible;

    @Override
    public int getItemCount() {
        int count;
        // Summary mode gives 20 rows: four headers, one tries row, one conversions row and
        // fourteen stat rows; otherwise it is the same 18 fixed rows plus one row per try slot and
        // conversion slot, e.g. 3 tries and 2 conversions give 23.
        if(this.isSummaryMode()){
            count = 20;
        }else{
            count = this.convCount + this.triesCount + 18;
        }
        // This reads hasStory(), as getItemViewType and onBindViewHolder do when they shift
        // positions.
        if(this.hasStory()){
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With a story the decrement persists, so the rest of the method sees positions counted
        // from the first match row; a raw position of 0 becomes -1 and is the article row.
        if(hasStory() && (--position == -1)){
            return TYPE_ARTICLE;
        }

        // Headers sit at 0 (score summary), 1 (tries), triesCount+2 (conversions) and
        // triesCount+convCount+3 (team stats); rows between headers are summary rows, and rows
        // from triesCount+convCount+4 on are stats. Example: triesCount 3 and convCount 2 put
        // headers at 0, 1, 5 and 8, summary rows at 2-4 and 6-7, and stats from 9.
        return position != 0 && position != 1 && position != this.triesCount + 2 && position != this.convCount + 3 + this.triesCount
                ? (1 <= position && position <= this.triesCount + 1 ? TYPE_SUMMARY : (position <= this.triesCount + this.convCount + 2 && this.triesCount + 3 <= position ? TYPE_SUMMARY : (position <= this.getItemCount() && this.triesCount + 4 + this.convCount <= position ? TYPE_STATS : TYPE_SUMMARY))) : TYPE_HEADER;
    }

    /**
     * Row-type ids returned by getItemViewType and matched in onCreateViewHolder; TYPE_ARTICLE is
     * produced only when hasStory() holds.
     */
    private static final int TYPE_HEADER = 0x1;
    private static final int TYPE_SUMMARY = 0x2;
    private static final int TYPE_STATS = 0x3;
    private static final int TYPE_ARTICLE = 0x4;
    private static final int TYPE_FOOTER = 0x5;
    /** The player-stats row (PlayerStatsAdapter), after this adapter's own types. */
    private static final int TYPE_PLAYER = 0x6;

    /**
     * The story row needs both the flag and a story; the constructor builds storyAdapter under the
     * same non-null story, so onCreateViewHolder can use it for this row.
     */
    private final boolean hasStory(){
        return this.showStory && this.story != null;

    }
    /**
     * Click handler for the story row: it opens DeepLinkedArticleActivity with a URI carrying the
     * story id, using the row's own context.
     */
    private android.view.View.OnClickListener openArticle(RecyclerView.ViewHolder holder, PeltaVioAdapter adapter){
        return new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), DeepLinkedArticleActivity.class);

                intent.setData(Uri.parse("dt-h2o://article/"+((adapter.story != null) ? adapter.story.getId() : null)));
                holder.itemView.getContext().startActivity(intent);
            }
        };
    }

    public PeltaVioAdapter(){

    }
    public static final int getTypeHeader() {
        return TYPE_HEADER;
    }

    public static final int getTypeArticle() {
        return TYPE_ARTICLE;
    }

    public static final int getTypeFooter() {
        return TYPE_FOOTER;
    }

    public static final int getTypeSummary() {
        return TYPE_SUMMARY;
    }

    public static final int getTypeStats() {
        return TYPE_STATS;
    }

    /**
     * Exposes the row-type constants through instance methods, so code holding Companion can read
     * them.
     */
    public static final class ViewType {

        private ViewType() {
        }

        public ViewType(DefaultConstructorMarker defaultConstructor) {
            this();
        }

        public final int getTypeHeader() {
            return PeltaVioAdapter.getTypeHeader();
        }

        public final int getTypeArticle() {
            return PeltaVioAdapter.getTypeArticle();
        }

        public final int getTypeFooter() {
            return PeltaVioAdapter.getTypeFooter();
        }

        public final int getTypeSummary() {
            return PeltaVioAdapter.getTypeSummary();
        }

        public final int getTypeStats() {
            return PeltaVioAdapter.getTypeStats();
        }

        /** The same types under the names the stats adapters (PlayerStatsAdapter, TeamStatsAdapter) read. */
        public final int getHeaderType() {
            return PeltaVioAdapter.getTypeHeader();
        }

        public final int getStatsType() {
            return PeltaVioAdapter.getTypeStats();
        }

        public final int getPlayerType() {
            return TYPE_PLAYER;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        private final boolean summary;

        /**
         * Outside summary mode, drops teamAItem's right anchor and teamBItem's left anchor
         * (ConstraintSet.RIGHT is 2, LEFT is 1) from the inflated layout; this runs once per
         * holder, so a holder keeps the mode it was created with.
         */
        public SummaryViewHolder(View itemView, boolean summary) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.summary = summary;
            if(!this.summary) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout layout = (ConstraintLayout)itemView;
                constraintSet.clone(layout);
                constraintSet.clear(R.id.teamAItem, 2);
                constraintSet.clear(R.id.teamBItem, 1);
                constraintSet.applyTo(layout);
            }

        }
    }

    public static final class StatsViewHolder extends RecyclerView.ViewHolder {

        public StatsViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Row counts of the conversions and tries sections, set once in the constructor; every
     * position calculation in the class reads them.
     */
    private int convCount;
    private int triesCount;

    /**
     * Adds "short name (time)" to the view's current text, with three spaces between it and any
     * earlier text, e.g. "A (t1)" then "A (t1)   B (t2)"; callers clear the view first because a
     * recycled holder keeps its old text.
     */
    private final void appendEvent(CustomFontTextView view, Event event) {
        StringBuffer buffer = new StringBuffer();
        CharSequence text = view != null ? view.getText() : null;
        if (!TextUtils.isEmpty(text)) {
            buffer.append(String.valueOf(view != null ? view.getText() : null));
            buffer.append("   ");
        }

        buffer.append(event.getPlayer().getShortName()).append(" (").append(event.getDisplayTime()).append(")");
        if (view != null) {
            view.setText(buffer.toString());
        }

    }

    /**
     * Returns the larger of the two teams' list sizes, e.g. 3 tries against 1 gives 3; a team code
     * with no entry makes checkNotNull throw, so both teams need a list, even an empty one, and
     * the fixture must already be set.
     */
    private final int maxEventCount(Map events) {
        Object teamAEvents = events.get(this.getFixture().getTeamA().getCode());
        Intrinsics.checkNotNull(teamAEvents);
        int teamASize = ((List)teamAEvents).size();
        Object teamBEvents = events.get(this.getFixture().getTeamB().getCode());
        Intrinsics.checkNotNull(teamBEvents);
        return teamASize > ((List)teamBEvents).size() ? ((List)events.get(this.getFixture().getTeamA().getCode())).size() : ((List)events.get(this.getFixture().getTeamB().getCode())).size();
    }

    /** Whether the player rows show (the stats adapters keep their own flag). */
    public void setPlayerStatsVisible(boolean playerStatsVisible) {
        this.playerStatsVisible = playerStatsVisible;
    }

    public boolean isPlayerStatsVisible() {
        return this.playerStatsVisible;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null while no fixture is
     * set; the map and match getters below follow the same rule.
     */
    public Fixture getFixture() {
        Fixture fixture = this.fixture;
        if (fixture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFixture");
        }

        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

    public final Map getConvEvents() {
        Map convEvents = this.convEvents;
        if (convEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convEvents");
        }

        return convEvents;
    }

    public final void setConvEvents(Map convEvents) {
        this.convEvents = convEvents;
    }

    public final Map getTriesEvents() {
        Map triesEvents = this.triesEvents;
        if (triesEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("triesEvents");
        }

        return triesEvents;
    }

    public final void setTriesEvents(Map triesEvents) {
        this.triesEvents = triesEvents;
    }

    public Match getMatch() {
        Match match = this.match;
        if (match == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMatch");
        }



        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public boolean isSummaryMode() {
        return this.summaryMode;
    }

    public void setSummaryMode(boolean summaryMode) {
        this.summaryMode = summaryMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Same one-row shift as getItemViewType, so the positions below count from the first match
        // row.
        if(this.hasStory()){
            position--;
        }
        if (holder instanceof PeltaVioAdapter.HeaderViewHolder) {
            TeamHeaderBinding header = TeamHeaderBinding.bind(holder.itemView);
            Intrinsics.checkNotNullExpressionValue(header, "bind(...)");

            // Positions 0 and triesCount+convCount+3 are the dark section headers with both flags;
            // 1 and triesCount+2 are the light sub-headers; any other position leaves the header
            // as it is.
            if (position != 0 && position != this.convCount + this.triesCount + 3) {
                if (position != 1 && position != this.triesCount + 2) {
                    return;
                }
                if (position == 1) {
                    header.headerText.setText(holder.itemView.getContext().getString(R.string.tries));
                } else {
                    header.headerText.setText(holder.itemView.getContext().getString(R.string.conversion));
                }
                // Each branch sets text colour, flag visibility and background, because a recycled
                // header may still carry the other style.
                header.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.sports_h20_black));
                holder.itemView.setBackground(new ColorDrawable(holder.itemView.getContext().getResources().getColor(R.color.match_center_divider_color)));
                View teamAFlag = header.teamAFlag;
                if (teamAFlag != null) {
                    teamAFlag.setVisibility(View.GONE);
                }

                View teamBFlag = header.teamBFlag;
                if (teamBFlag != null) {
                    teamBFlag.setVisibility(View.GONE);
                }
            } else {
                if(position != 0){
                    header.headerText.setText(holder.itemView.getContext().getString(R.string.team_stats));
                }else{
                    header.headerText.setText(holder.itemView.getContext().getString(R.string.score_summary));
                }

                header.headerText.setTextColor(holder.itemView.getContext().getResources().getColor(com.brightcove.player.R.color.white));
                View teamAFlag = header.teamAFlag;
                if (teamAFlag != null) {
                    teamAFlag.setVisibility(View.VISIBLE);
                }

                View teamBFlag = header.teamBFlag;
                if (teamBFlag != null) {
                    teamBFlag.setVisibility(View.VISIBLE);
                }

                TeamLogoLoader logoLoader = TeamLogoLoader.instance;
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Each flag is loaded from the fixture's sport and team, and the cast needs the
                // flag views to be AppCompatImageView.
                logoLoader.loadTeamFlag(context, (AppCompatImageView) header.teamAFlag, this.getFixture().getSport(), this.getFixture().getTeamA());
                context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                logoLoader.loadTeamFlag(context, (AppCompatImageView) header.teamBFlag, this.getFixture().getSport(), this.getFixture().getTeamB());
                View itemView = holder.itemView;
                itemView.setBackground((Drawable) (new ColorDrawable(itemView.getContext().getResources().getColor(R.color.dark_background))));
            }

            return;
        }

        if (holder instanceof PeltaVioAdapter.SummaryViewHolder) {
            TeamItemsBinding items = TeamItemsBinding.bind(holder.itemView);
            Intrinsics.checkNotNullExpressionValue(items, "bind(...)");
            // tryIndex is the row's index within the tries section; e.g. position 4 with
            // triesCount 3 gives index 2, the third try of each team, and a team with fewer tries
            // gets an empty cell.
            int tryIndex = position - 2;
            if (tryIndex < this.triesCount) {
                // Summary mode has one tries row that lists every try per team, built with
                // appendEvent after the text is cleared.
                if (this.isSummaryMode()) {
                    items.teamAItem.setText((CharSequence)"");
                    items.teamBItem.setText((CharSequence)"");
                    List teamATries = (List)this.getTriesEvents().get(this.getFixture().getTeamA().getCode());
                    if (teamATries != null) {
                        Iterator teamATriesIterator = teamATries.iterator();

                        while(teamATriesIterator.hasNext()) {
                            Event event = (Event)teamATriesIterator.next();
                            this.appendEvent(items.teamAItem, event);
                        }
                    }

                    List teamBTries = (List)this.getTriesEvents().get(this.getFixture().getTeamB().getCode());
                    if (teamBTries != null) {
                        Iterator teamBTriesIterator = teamBTries.iterator();

                        while(teamBTriesIterator.hasNext()) {
                            Event event = (Event)teamBTriesIterator.next();
                            this.appendEvent(items.teamBItem, event);
                        }
                    }
                } else {
                    List tries = (List)this.getTriesEvents().get(this.getFixture().getTeamA().getCode());
                    Intrinsics.checkNotNull(tries);
                    if (tries.size() > tryIndex) {
                        tries = (List)this.getTriesEvents().get(this.getFixture().getTeamA().getCode());
                        Event teamATry;
                        if (tries != null) {
                            teamATry = (Event)tries.get(tryIndex);
                        } else {
                            teamATry = null;
                        }

                        if (teamATry != null) {
                            items.teamAItem.setText(teamATry.getPlayer().getShortName() + " (" + teamATry.getDisplayTime() + ")");
                        }
                    } else {
                        items.teamAItem.setText((CharSequence)"");
                    }

                    tries = (List)this.getTriesEvents().get(this.getFixture().getTeamB().getCode());
                    Intrinsics.checkNotNull(tries);
                    if (tries.size() > tryIndex) {
                        tries = (List)this.getTriesEvents().get(this.getFixture().getTeamB().getCode());
                        Event teamBTry;
                        if (tries != null) {
                            teamBTry = (Event)tries.get(tryIndex);
                        } else {
                            teamBTry = null;
                        }

                        if (teamBTry != null) {
                            items.teamBItem.setText(teamBTry.getPlayer().getShortName() + " (" + teamBTry.getDisplayTime() + ")");
                        }
                    } else {
                        items.teamBItem.setText((CharSequence)"");
                    }
                }
            }

            // Summary mode's single conversions row sits at triesCount+3, i.e. 4, and lists every
            // conversion per team; in full mode conversion rows run from triesCount+3 to
            // triesCount+convCount+2 with index position-(triesCount+3), e.g. triesCount 3 and
            // convCount 2 map positions 6 and 7 to indices 0 and 1.
            if (this.isSummaryMode() && position == this.triesCount + 3) {
                items.teamAItem.setText((CharSequence)"");
                items.teamBItem.setText((CharSequence)"");
                List teamAConversions = (List)this.getConvEvents().get(this.getFixture().getTeamA().getCode());
                if (teamAConversions != null) {
                    Iterator teamAConversionsIterator = teamAConversions.iterator();

                    while(teamAConversionsIterator.hasNext()) {
                        Event event = (Event)teamAConversionsIterator.next();
                        this.appendEvent(items.teamAItem, event);
                    }
                }

                List teamBConversions = (List)this.getConvEvents().get(this.getFixture().getTeamB().getCode());
                if (teamBConversions != null) {
                    Iterator teamBConversionsIterator = teamBConversions.iterator();

                    while(teamBConversionsIterator.hasNext()) {
                        Event event = (Event)teamBConversionsIterator.next();
                        this.appendEvent(items.teamBItem, event);
                    }
                }
            } else if (position >= this.triesCount + 3 && position - 3 < this.triesCount + this.convCount) {
                List conversions = (List)this.getConvEvents().get(this.getFixture().getTeamA().getCode());
                Intrinsics.checkNotNull(conversions);
                if (conversions.size() > position - (this.triesCount + 3)) {
                    conversions = (List)this.getConvEvents().get(this.getFixture().getTeamA().getCode());
                    Event teamAConversion;
                    if (conversions != null) {
                        teamAConversion = (Event)conversions.get(position - (this.triesCount + 3));
                    } else {
                        teamAConversion = null;
                    }

                    if (teamAConversion != null) {
                        items.teamAItem.setText(teamAConversion.getPlayer().getShortName() + " (" + teamAConversion.getDisplayTime() + ")");
                    }
                } else {
                    items.teamAItem.setText((CharSequence)"");
                }

                conversions = (List)this.getConvEvents().get(this.getFixture().getTeamB().getCode());
                Intrinsics.checkNotNull(conversions);
                if (conversions.size() > position - (this.triesCount + 3)) {
                    conversions = (List)this.getConvEvents().get(this.getFixture().getTeamB().getCode());
                    Event teamBConversion;
                    if (conversions != null) {
                        teamBConversion = (Event)conversions.get(position - (this.triesCount + 3));
                    } else {
                        teamBConversion = null;
                    }

                    if (teamBConversion != null) {
                        items.teamBItem.setText(teamBConversion.getPlayer().getShortName() + " (" + teamBConversion.getDisplayTime() + ")");
                    }
                } else {
                    items.teamBItem.setText((CharSequence)"");
                }
            }

            items.divider.getLayoutParams().height = holder.itemView.getMeasuredHeight();
        } else if (holder instanceof PeltaVioAdapter.StatsViewHolder) {
            if(this.getMatch()!=null) {
                // The stat index is the offset from the first stats row, triesCount+convCount+4;
                // cases 0 to 13 match the fourteen stat rows counted in getItemCount, e.g. with
                // triesCount 3 and convCount 2, position 9 is Tries and 22 is KM.
                switch (position - (this.triesCount + this.convCount + 4)) {
                    case 0:
                        this.bindStatRow(holder, "Tries", this.getMatch().getTeamA().getStats().getTries(), this.getMatch().getTeamB().getStats().getTries());
                        break;
                    case 1:
                        this.bindStatRow(holder, "Kicks", this.getMatch().getTeamA().getStats().getKicks(), this.getMatch().getTeamB().getStats().getKicks());
                        break;
                    case 2:
                        this.bindStatRow(holder, "Runs", this.getMatch().getTeamA().getStats().getRuns(), this.getMatch().getTeamB().getStats().getRuns());
                        break;
                    case 3:
                        this.bindStatRow(holder, "Pos%", this.getMatch().getTeamA().getStats().getPossessionPercentage(), this.getMatch().getTeamB().getStats().getPossessionPercentage());
                        break;
                    case 4:
                        // Territory is read as a float and truncated toward zero for the bar and
                        // the label.
                        this.bindStatRow(holder, "T%", (int) this.getMatch().getTeamA().getStats().getTerritory().floatValue(), (int) this.getMatch().getTeamB().getStats().getTerritory().floatValue());
                        break;
                    case 5:
                        this.bindStatRow(holder, "PL10", this.getMatch().getTeamA().getStats().getPossessionLast10(), this.getMatch().getTeamB().getStats().getPossessionLast10());
                        break;
                    case 6:
                        this.bindStatRow(holder, "RM", this.getMatch().getTeamA().getStats().getRunMetres(), this.getMatch().getTeamB().getStats().getRunMetres());
                        break;
                    case 7:
                        this.bindStatRow(holder, "Offloads", this.getMatch().getTeamA().getStats().getOffLoads(), this.getMatch().getTeamB().getStats().getOffLoads());
                        break;
                    case 8:
                        this.bindStatRow(holder, "LB", this.getMatch().getTeamA().getStats().getLineBreaks(), this.getMatch().getTeamB().getStats().getLineBreaks());
                        break;
                    case 9:
                        this.bindStatRow(holder, "Tackles", this.getMatch().getTeamA().getStats().getTackles(), this.getMatch().getTeamB().getStats().getTackles());
                        break;
                    case 10:
                        this.bindStatRow(holder, "Errors", this.getMatch().getTeamA().getStats().getErrors(), this.getMatch().getTeamB().getStats().getErrors());
                        break;
                    case 11:
                        this.bindStatRow(holder, "MT", this.getMatch().getTeamA().getStats().getMissedTackles(), this.getMatch().getTeamB().getStats().getMissedTackles());
                        break;
                    case 12:
                        this.bindStatRow(holder, "Penalties", this.getMatch().getTeamA().getStats().getPenaltiesAwarded(), this.getMatch().getTeamB().getStats().getPenaltiesAwarded());
                        break;
                    case 13:
                        this.bindStatRow(holder, "KM", this.getMatch().getTeamA().getStats().getKickMetres(), this.getMatch().getTeamB().getStats().getKickMetres());
                        break;
                }
            }
        }else if (holder instanceof ThumbnailRow.ThumbnailViewHolder) {
            // Story row: a click opens the article, and storyAdapter, when present, fills the
            // thumbnail views.
            holder.itemView.setOnClickListener(this.openArticle(holder, this));

            if(this.storyAdapter != null) {
                this.storyAdapter.bindViewHolder(holder);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;

        View view;
        // onBindViewHolder dispatches on the holder class chosen here; summary holders take the
        // current summary mode at creation.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_header, parent, false);
            Intrinsics.checkNotNull(view);
            viewHolder = (RecyclerView.ViewHolder)(new PeltaVioAdapter.HeaderViewHolder(view));
        } else if (viewType == TYPE_SUMMARY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_summary_item, parent, false);
            Intrinsics.checkNotNull(view);
            boolean summaryMode = this.isSummaryMode();
            viewHolder = (RecyclerView.ViewHolder)(new PeltaVioAdapter.SummaryViewHolder(view, summaryMode));
        } else if (viewType == TYPE_STATS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_stats_item, parent, false);
            Intrinsics.checkNotNull(view);
            viewHolder = (RecyclerView.ViewHolder)(new PeltaVioAdapter.StatsViewHolder(view));
        } else if (viewType ==TYPE_ARTICLE) {

            // Article holders come from storyAdapter, and checkNotNull throws when no story was
            // given; getItemViewType yields this type only when hasStory() holds.
            RecyclerView.ViewHolder holder  = null;
            if (this.storyAdapter != null) {
                holder =  this.storyAdapter.createViewHolder(parent);
            }
            Intrinsics.checkNotNull(holder);
            viewHolder = holder;
        } else {
            // Any other type, such as TYPE_FOOTER or TYPE_PLAYER, gets the summary-item layout
            // wrapped in a HeaderViewHolder, so it is bound by the header branch.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_summary_item, parent, false);
            Intrinsics.checkNotNull(view);
            viewHolder = (RecyclerView.ViewHolder)(new PeltaVioAdapter.HeaderViewHolder(view));
        }

        return viewHolder;
    }

    /**
     * Draws two bars that compare the teams: a null stat counts as 0, the larger value sets both
     * bars' maximum, the leading side is black and the trailing side uses the progress-bar colour;
     * equal values are both black.
     */
    public final void bindStatRow(RecyclerView.ViewHolder holder, String statName, Integer homeTeamStat, Integer awayTeamStat) {
        int awayStat;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(statName, "statName");
        int defaultValue = 0;
        int homeValue = homeTeamStat != null ? (int)homeTeamStat : 0;

        if (awayTeamStat != null) {
            awayStat = (int)awayTeamStat;
        } else {
            awayStat = defaultValue;
        }

        int awayValue = awayStat;
        StatComparisonBinding statComparison = StatComparisonBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(statComparison, "bind(...)");

        // Equal values fill both bars; when both are 0, each bar is set to 25 of 100, so a
        // quarter-length bar still shows.
        if (homeValue == awayValue) {
            statComparison.teamAProgress.setMax(homeValue);
            statComparison.teamBProgress.setMax(homeValue);
            if (homeValue == 0) {
                statComparison.teamAProgress.setMax(100);
                statComparison.teamAProgress.setProgress(25);
            } else {
                statComparison.teamAProgress.setProgress(homeValue);
            }

            if (awayValue == 0) {
                statComparison.teamBProgress.setMax(100);
                statComparison.teamBProgress.setProgress(25);
            } else {
                statComparison.teamBProgress.setProgress(awayValue);
            }
            statComparison.teamBProgress.getProgressDrawable().setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.sports_h20_black), PorterDuff.Mode.SRC_ATOP);
            statComparison.teamAProgress.getProgressDrawable().setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.sports_h20_black), PorterDuff.Mode.SRC_ATOP);

        } else {
            float perc;
            if (homeValue > awayValue) {
                statComparison.teamAProgress.setMax(homeValue);
                statComparison.teamBProgress.setMax(homeValue);
                // A trailing value under 25% of the leader is drawn as 25 of 100 instead of to
                // scale; e.g. home 40 and away 6 give 15%, so the away bar shows a quarter while
                // home is full at 40/40, whereas away 20 gives 50% and is drawn as 20/40.
                perc = (float)awayValue / (float)homeValue * (float)100;
                if (perc < (float)25) {
                    statComparison.teamBProgress.setMax(100);
                    statComparison.teamBProgress.setProgress(25);
                } else {
                    statComparison.teamBProgress.setProgress(awayValue);
                }

                statComparison.teamAProgress.setProgress(homeValue);
                statComparison.teamBProgress.getProgressDrawable().setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.match_center_progressbar_color), PorterDuff.Mode.SRC_ATOP);
                statComparison.teamAProgress.getProgressDrawable().setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.sports_h20_black), PorterDuff.Mode.SRC_ATOP);
            } else {
                statComparison.teamAProgress.setMax(awayValue);
                statComparison.teamBProgress.setMax(awayValue);
                // Mirror of the branch above, with the away team leading.
                perc = (float)homeValue / (float)awayValue * (float)100;
                if (perc < (float)25) {
                    statComparison.teamAProgress.setMax(100);
                    statComparison.teamAProgress.setProgress(25);
                } else {
                    statComparison.teamAProgress.setProgress(homeValue);
                }

                statComparison.teamBProgress.setProgress(awayValue);

                statComparison.teamBProgress.getProgressDrawable().setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.sports_h20_black), PorterDuff.Mode.SRC_ATOP);
                statComparison.teamAProgress.getProgressDrawable().setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.match_center_progressbar_color), PorterDuff.Mode.SRC_ATOP);
            }
        }

        // The labels show the real values, not the floored bar lengths.
        statComparison.statName.setText((CharSequence)statName);
        statComparison.teamAStat.setText((CharSequence)String.valueOf(homeValue));
        statComparison.teamBStat.setText((CharSequence)String.valueOf(awayValue));
    }

    /**
     * The setters run before the counts because maxEventCount reads the fixture and the event
     * maps; in summary mode each section is one row. storyAdapter is built whenever a story is
     * given, even if showStory is false.
     */
    public PeltaVioAdapter(Context context, Fixture pFixture, Map pConvEvents, Map pTriesEvents, Match pMatch, boolean summaryMode, boolean showStory, NewsStory story) {
        this();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pFixture, "pFixture");
        Intrinsics.checkNotNullParameter(pConvEvents, "pConvEvents");
        Intrinsics.checkNotNullParameter(pTriesEvents, "pTriesEvents");
        Intrinsics.checkNotNullParameter(pMatch, "pMatch");
        this.setFixture(pFixture);
        this.setConvEvents(pConvEvents);
        this.setTriesEvents(pTriesEvents);
        this.setMatch(pMatch);
        this.setSummaryMode(summaryMode);
        this.convCount = isSummaryMode() ? 1 : this.maxEventCount(this.getConvEvents());
        this.triesCount = !isSummaryMode() ? this.maxEventCount(this.getTriesEvents()) : 1;
        this.story = story;
        this.showStory= showStory;
        if(this.story != null) {
            this.storyAdapter = new ThumbnailRow(context, this.story, ComponentRow.RowType.SECTION_THUMBNAIL, R.layout.soo_news_item, null);
        }
    }

    // Kotlin default-arguments constructor: bit 0x40 defaults showStory, bit 0x80 defaults story
    public PeltaVioAdapter(Context context, Fixture fixture, Map convEvents, Map triesEvents, Match match, boolean summaryMode, boolean showStory, NewsStory story, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, fixture, convEvents, triesEvents, match, summaryMode, (defaultsMask & 64) != 0 ? false : showStory, (defaultsMask & 128) != 0 ? null : story);
    }

    /**
     * Public fields that the getters above read; assigning them after construction does not
     * recompute triesCount or convCount.
     */
    public Fixture fixture;
    public Map convEvents;
    public Map triesEvents;
    public Match match;
    private boolean summaryMode;

}
