/*
 * Adds round handling to the scorecard row. setSeries takes the current round from the series, and
 * a spinner lists the season's rounds. Picking a round, or pressing refresh, goes through
 * selectRound to loadFixtures, which hands the round number to the RoundSelectedListener instead
 * of the base class's loader. Rows keyed "widget_scorecard_bbl" hide the spinner and trim incoming
 * fixtures to recent ones. The widget key must be set before fixtures arrive for that trim to
 * apply, and a round listener must be set before anything triggers a load, because loadFixtures
 * calls it without a null check.
 */
package handset.component;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.article2.FontLoader;
import app.binding.adapters.ScorecardPagerAdapter;

import com.sylavel.api.article.views.ScorecardViewPager;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.handset.utils.RoundUtils;
import com.sylavel.thedailytelegraph.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import com.annimon.stream.Stream;

import com.annimon.stream.function.Consumer;

public class ScorecardWidget extends ScorecardWidgetBase {
    /**
     * Supplies the spinner's round names and maps spinner positions to round numbers; when null,
     * no spinner is set up.
     */
    protected Series series;
    /**
     * Round number, not list position, that is passed to the listener on each load.
     */
    int currentRound;
    RoundSelectedListener roundListener;
    /**
     * One object serves as both touch and selection listener, so it can tell user picks from
     * selections made in code.
     */
    SpinnerListener spinnerListener = new SpinnerListener();

    public ScorecardWidget(Context context, FragmentManager fragmentManager, RowType type, String contentId,
                           String contentType, String title, String widgetKey, List fixtures,
                           Series series, Consumer<Consumer> provider, Function2<String, String, Integer> sport) {
        // Fixtures are passed as null here so the base constructor skips setFixtures. They are set
        // only after the widget key, so the override below can apply the key-based filter.
        this(context, fragmentManager, type, contentId, contentType, title, null, series, provider, sport);

        setWidgetKey(widgetKey);
        if(fixtures != null)
            setFixtures(fixtures);
    }

    public ScorecardWidget(Context context, FragmentManager fragmentManager, RowType type, String contentId,
                           String contentType, String title, List fixtures, Series series,
                           Consumer<Consumer> provider, Function2<String, String, Integer> sport) {
        super(context, fragmentManager, type, R.layout.section_item_sports_widget, contentId, contentType,
                title, fixtures, provider, sport);
        // Runs after the base constructor, so any fixtures set there were seen with a null series
        // and a null widget key.
        setSeries(series);
    }

    /**
     * Re-requests data by passing currentRound through selectRound, which ends in loadFixtures and
     * the round listener.
     */
    private void onRefreshClicked(View v) {
        selectRound(currentRound);
    }

    /**
     * Spinner callback target: spinner position round becomes the index that selectRound looks up.
     */
    static void onSpinnerRoundSelected(ScorecardWidget container, int round) {
        container.selectRound(round);
    }

    /**
     * Keeps up to 5 fixtures that are not finished or finished within the last 10 hours and have
     * both team codes. If none are left it keeps the last fixture, if the input list has one.
     */
    private List filterRecentFixtures(List fixtures) {
        // Pattern expects a timestamp with a numeric zone offset such as +1000; a new formatter is
        // made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Cutoff is 10 hours back: 10 × 60 × 60 × 1000 = 36,000,000 ms before now.
        long since = System.currentTimeMillis() - 10 * 60 * 60 * 1000;

        // Input order is kept, so limit(5) keeps the first five relevant fixtures, not the five
        // most recent.
        List out = Stream.of(fixtures).filter((fixture) -> isFixtureRelevant(since, format, (Fixture) fixture)).limit(5L).toList();

        // Fallback for a non-empty input with no match: the last input fixture is added even
        // though it failed the filter.
        if(out.isEmpty() && !fixtures.isEmpty())
            out.add(fixtures.get(fixtures.size() - 1));
        return out;
    }

    /**
     * Post-match fixtures are dropped when their end date is unparseable or earlier than the
     * cutoff; one that ended 11 hours ago fails, one that ended 3 hours ago passes on. Other
     * fixtures skip the date check, and every survivor still needs both team codes.
     */
    private static boolean isFixtureRelevant(long since, SimpleDateFormat formatter, Fixture x) {
        if (x.isPostMatch()) {
            try {
                if (since > formatter.parse(x.matchEndDate).getTime())
                    return false;
            } catch (ParseException ex) {
                return false;
            }
        }

        return x.getTeamA().getCode() != null && x.getTeamB().getCode() != null;
    }

    /**
     * roundNum is a position in the season's round list. An out-of-range position or a null series
     * leaves currentRound unchanged, but loadFixtures still runs. If rounds are numbered from 1,
     * position 2 selects round 3.
     */
    private void selectRound(int roundNum) {
        if(series != null) {
            List<Round> rounds = series.getCurrentSeason().getRounds();
            if(rounds != null && rounds.size() > roundNum)
                this.currentRound = rounds.get(roundNum).getNumber();
        }

        loadFixtures();
    }

    @Override
    public void setFixtures(List fixtures) {
        // Only this key is filtered; other keys pass fixtures through unchanged.
        if("widget_scorecard_bbl".equals(widgetKey)) {
            fixtures = filterRecentFixtures(fixtures);
        }

        super.setFixtures(fixtures);
    }

    public void scrollToCurrentFixture() {
        // Jumps to the page findCurrentFixtureIndex picks; scorecardPager is set only when
        // binding, so this needs a prior bind.
        scorecardPager.setCurrentItem(findCurrentFixtureIndex(fixtures));
    }

    public void setRoundListener(RoundSelectedListener roundListener) {
        this.roundListener = roundListener;
    }

    public void setSeries(Series series) {
        this.series = series;
        if(series != null) {
            // The series must have a current season with a current round here; currentRound
            // becomes that round's number.
            currentRound = series.getCurrentSeason().getCurrentRound().getNumber();
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ScorecardHolder scorecardViewHolder = (ScorecardHolder) holder;
        // Stores the position that notifyChanged uses later. The pager's id becomes position + 1
        // so the sibling layout rules below can point at it.
        setPosition(holder.getAdapterPosition());
        int id = holder.getAdapterPosition() + 1;
        scorecardViewHolder.viewPager.setId(id);
        ((RelativeLayout.LayoutParams) scorecardViewHolder.pageIndicatorContainer.getLayoutParams()).addRule(3, id);
        ((RelativeLayout.LayoutParams) scorecardViewHolder.errorContainer.getLayoutParams()).addRule(6, id);
        ((RelativeLayout.LayoutParams) scorecardViewHolder.divider.getLayoutParams()).addRule(3, scorecardViewHolder.pageIndicatorContainer.getId());

        // Unlike the base class, the adapter is rebuilt only when missing, and it is set on the
        // pager on every bind.
        if(pagerAdapter == null || scorecardViewHolder.viewPager.getAdapter() == null) {
            pagerAdapter = new ScorecardPagerAdapter(fragmentManager, fixtures);
        }
        
        this.pagerAdapter.setFixtureCallback(sport);
        scorecardViewHolder.viewPager.setAdapter(pagerAdapter);
        scorecardViewHolder.pageIndicator.attachToPager(scorecardViewHolder.viewPager);
        scorecardPager = scorecardViewHolder.viewPager;
        ((ScorecardViewPager) scorecardPager).setOnItemClickListener(this::onItemClicked);
        // Sets the pager height from a dimension resource on every bind.
        scorecardPager.getLayoutParams().height = (int) scorecardViewHolder.itemView.getResources().getDimension(R.dimen.testmatchcard_height);
        // Repositions the pager on every bind, replacing whatever page was showing.
        scorecardPager.setCurrentItem(findCurrentFixtureIndex(fixtures));

        // The bbl row has no round picker.
        if("widget_scorecard_bbl".equals(widgetKey)) {
            scorecardViewHolder.spinner.setVisibility(View.GONE);
        } else if(series != null) {

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<> (context, R.layout.dropdown_menu,
                    RoundUtils.getRoundNames(series.getCurrentSeason().getRounds()));
            spinnerArrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
            roundSpinner = (Spinner)scorecardViewHolder.itemView.findViewById(R.id.spinner);
            roundSpinner.setAdapter(spinnerArrayAdapter);
            roundSpinner.setSelected(false);
            // Spinner positions are currentRound - 1, so round numbers are treated as 1-based:
            // round 3 of 10 selects position 2. The false skips animation, and SpinnerListener
            // ignores any selection event this raises until a touch arms it.
            if(currentRound <= spinnerArrayAdapter.getCount()) {
                roundSpinner.setSelection(currentRound - 1, false);
            }

            roundSpinner.setOnTouchListener(spinnerListener);
            roundSpinner.setOnItemSelectedListener(spinnerListener);
            scorecardViewHolder.spinner.setVisibility(View.VISIBLE);
        }

        scorecardViewHolder.refreshButton.setOnClickListener(this::onRefreshClicked);
        scorecardViewHolder.title.setText(title);
        // Empty or null fixtures show the error container with its refresh button and mark the row
        // as loading.
        if(!bk.ListUtils.isNullOrEmpty(fixtures)) {
            scorecardViewHolder.viewPager.setVisibility(View.VISIBLE);
            scorecardViewHolder.pageIndicator.setVisibility(View.VISIBLE);
            scorecardViewHolder.errorContainer.setVisibility(View.GONE);
            setLoading(false);
        } else {
            scorecardViewHolder.viewPager.setVisibility(View.INVISIBLE);
            scorecardViewHolder.pageIndicator.setVisibility(View.INVISIBLE);
            scorecardViewHolder.errorContainer.setVisibility(View.VISIBLE);
            setLoading(true);
        }

        if (!scorecardViewHolder.viewPager.equals(scorecardPager)) {
            scorecardPager = scorecardViewHolder.viewPager;
            pagerAdapter = (ScorecardPagerAdapter)scorecardPager.getAdapter();
            if(pagerAdapter != null) {
                pagerAdapter.setFixtures(fixtures);
                pagerAdapter.notifyDataSetChanged();
                if(firstUpcomingIndex == -1) {
                    scrollToUpcoming();
                } else if(scorecardPager.getCurrentItem() == 0) {
                    scorecardPager.setCurrentItem(firstUpcomingIndex);
                }
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new ScorecardHolder(view);
    }

    @Override
    protected void loadFixtures() {
        // Overrides the base loader path, so the scheduled refresh and the refresh button both end
        // here, handing the current round number to the listener.
        roundListener.onRoundSelected(currentRound);
    }

    /**
     * Only a selection that follows a touch counts. onTouch arms the flag, and the next
     * onItemSelected clears it and loads that round, so selections made in code do not trigger a
     * load.
     */
    class SpinnerListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
        boolean touched = false;

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if (touched) {
                touched = false;
                onSpinnerRoundSelected(ScorecardWidget.this, i);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            //nothing selected event.
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            touched = true;
            // Returning false leaves touch handling to the spinner, so it still opens its
            // dropdown.
            return false;
        }
    }

    /**
     * Looks up the row's views once per holder and applies the bold title font there rather than
     * on each bind.
     */
    public static class ScorecardHolder extends RecyclerView.ViewHolder {
        TextView title;
        ViewPager viewPager;
        ViewGroup pageIndicatorContainer;
        ScrollingPagerIndicator pageIndicator;
        LinearLayout errorContainer;
        TextView refreshButton;
        Spinner spinner;
        View divider;

        public ScorecardHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textview_title);
            Typeface typeface = FontLoader.getTypeface(view.getContext(), R.string.font_roboto_bold);
            title.setTypeface(typeface);
            viewPager = view.findViewById(R.id.viewpager_scorecard_container);
            pageIndicator = view.findViewById(R.id.pageIndicator_scorecard);
            pageIndicatorContainer = view.findViewById(R.id.pageIndicator_scorecard_container);
            errorContainer = view.findViewById(R.id.layout_error_msg);
            refreshButton = view.findViewById(R.id.textview_button_refresh);
            spinner = view.findViewById(R.id.spinner);
            divider = view.findViewById(R.id.section_level_widget_divider);
        }
    }

    /**
     * Receives the round number whenever this widget needs fixtures.
     */
    public interface RoundSelectedListener {
        void onRoundSelected(int round);
    }
}
