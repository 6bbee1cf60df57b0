/*
 * Shows a list row of fixtures as a swipeable pager with an indicator, a title, and an error state
 * with a refresh button, and polls while a fixture is live. Data flows from fixtureLoader into
 * onFixturesLoaded and then setFixtures, which stores the list, picks a start page and feeds the
 * pager adapter. bindViewHolder wires that state into whichever recycled holder shows the row.
 * While resumed is true and a fixture has started but not finished, scheduleRefresh posts
 * loadFixtures about 30 seconds after the last refresh, and each landed load schedules the next.
 */
package handset.component;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.article2.FontLoader;
import app.binding.adapters.ScorecardPagerAdapter;

import com.sylavel.api.article.component.ComponentItem;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.views.ScorecardViewPager;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;

public class ScorecardWidgetBase extends ComponentRow {
    protected String contentId;
    protected String contentType;
    /**
     * Adapter currently shown; bindViewHolder replaces it when a holder's pager has none or its
     * page count no longer matches the fixtures.
     */
    ScorecardPagerAdapter pagerAdapter;
    protected ViewPager scorecardPager;
    protected Spinner roundSpinner;
    protected FragmentManager fragmentManager;
    protected String widgetKey;
    protected List fixtures;
    protected String title;
    /**
     * Called with a callback that must receive the loaded list; see loadFixtures.
     */
    protected Consumer<Consumer> fixtureLoader;
    protected BiConsumer fixtureClickListener;
    /**
     * Redraws this row in its list: called with the row's position in the list.
     */
    protected IntConsumer refreshCallback;
    /**
     * A value of -1 means not yet computed. scrollToUpcoming fills it only while it is -1, so the
     * first list it sees decides it.
     */
    protected int firstUpcomingIndex = -1;
    /**
     * Created with the constructing thread's looper, so refreshes run on that thread.
     */
    protected Handler handler = new Handler();
    /**
     * Each refresh reruns loadFixtures, which subclasses may override.
     */
    protected Runnable refreshRunnable = this::loadFixtures;
    protected Function2<String, String, Integer> sport;
    /**
     * Time of the last stored or empty load; used to space polls 30 seconds apart.
     */
    protected long lastRefreshTime;
    /**
     * Gates all refresh scheduling; onPause sets it to true and onRelease sets it to false.
     */
    protected boolean resumed;
    protected boolean loading;
    /**
     * Computed by hasFixtureInProgress just before each post.
     */
    protected long refreshDelay;

    public ScorecardWidgetBase(Context context, FragmentManager fragmentManager, ComponentItem parent, String contentId, String contentType, String title, List fixtures, Consumer<Consumer> fixtureLoader, Function2<String, String, Integer> sport) {
        // This constructor fixes the row type to SECTION_SCORECARD and keeps the given parent; the
        // other constructor takes the type and layout and passes no parent.
        super(context, ComponentRow.RowType.SECTION_SCORECARD, R.layout.section_item_sports_widget, parent);
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;
        this.contentType = contentType;
        this.title = title;
        this.fixtureLoader = fixtureLoader;
        this.sport = sport;
        lastRefreshTime = System.currentTimeMillis();
        if (fixtures != null) {
            // setFixtures is overridable and runs before any subclass constructor body, so
            // subclass fields are still unset when it runs. resumed is false at this point, so
            // nothing is scheduled.
            setFixtures(fixtures);
        }
    }

    public ScorecardWidgetBase(Context context, FragmentManager fragmentManager, RowType type, int resId, String contentId, String contentType, String title, List fixtures, Consumer<Consumer> fixtureLoader, Function2<String, String, Integer> sport) {
        super(context, type, resId, null);
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;
        this.contentType = contentType;
        this.fixtureLoader = fixtureLoader;
        this.sport = sport;
        lastRefreshTime = System.currentTimeMillis();
        this.title = title;
        if (fixtures != null) {
            setFixtures(fixtures);
        }
    }

    private void onRefreshClicked(View v) {
        loadFixtures();
    }

    /**
     * Counts only forward gaps. A start of now and an end 36 hours later gives 129,600,000 ms,
     * within the 2-day limit of 172,800,000; an end before the start gives false. The 24L keeps
     * the product in long arithmetic.
     */
    protected static boolean isWithinDays(long startTimeMillis, long endTimeMillis, int days) {
        long diff = endTimeMillis - startTimeMillis;
        return diff >= 0 && diff <= days * 24L * 60 * 60 * 1000;
    }

    public void onFixturesLoaded(List fixtures) {
        if (bk.ListUtils.isNullOrEmpty(fixtures)) {
            // First empty result with nothing shown: switches to loading and redraws so the error
            // state appears, without scheduling a retry.
            if (!isLoading() && bk.ListUtils.isNullOrEmpty(this.fixtures)) {
                setLoading(true);
                notifyChanged();
                return;
            }
            // Otherwise the old fixtures stay up, and when resumed the poll restarts, timed from
            // now.
            if (resumed) {
                lastRefreshTime = System.currentTimeMillis();
                scheduleRefresh();
            }
            return;
        }
        // setFixtures already schedules the next poll when resumed; the redraw below happens only
        // when leaving the loading state.
        setFixtures(fixtures);
        if (isLoading()) {
            setLoading(false);
            notifyChanged();
        }
    }

    protected void onItemClicked(int position) {
        // Ignores clicks before fixtures exist or outside the list; the listener receives the
        // fixture and this row's widget key.
        if (fixtureClickListener != null && fixtures != null && position >= 0 && position < fixtures.size()) {
            fixtureClickListener.accept((Fixture) fixtures.get(position), widgetKey);
        }
    } 

    public void onDataReset() {
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setFixtures(List fixtures) {
        // Order matters here: the start page is picked before the adapter sees the new list, and
        // the timestamp is set before scheduleRefresh reads it for the delay.
        this.fixtures = fixtures;
        scrollToUpcoming();
        if (pagerAdapter != null) {
            pagerAdapter.setFixtures(fixtures);
            pagerAdapter.notifyDataSetChanged();
        }
        lastRefreshTime = System.currentTimeMillis();
        if (resumed)
            scheduleRefresh();
    }

    public void setFixtureClickListener(BiConsumer listener) {
        this.fixtureClickListener = listener;
    }

    protected void scrollToUpcoming() {
        // Walks fixtures in order until the first pre-match one. A fixture that is neither pre-
        // nor post-match wins; otherwise the last post-match fixture before the stop wins;
        // otherwise 0. [post, post, pre, pre] gives 1, [post, live, pre] gives 1, and an empty
        // list gives 0.
        if (firstUpcomingIndex == -1 && fixtures != null) {
            int previousFixtureIndex = 0;
            for (int i = 0; i < fixtures.size(); ++i) {
                Fixture fixture = ((Fixture) fixtures.get(i));
                if (fixture.isPreMatch()) {
                    break;
                }
                if (!fixture.isPostMatch()) {
                    firstUpcomingIndex = i;
                    break;
                } else {
                    previousFixtureIndex = i;
                }
            }
            if (firstUpcomingIndex == -1) {
                firstUpcomingIndex = previousFixtureIndex;
            }
            // Only moves a pager still on its first page, so a page the user swiped to is kept.
            if (scorecardPager != null && scorecardPager.getCurrentItem() == 0 && firstUpcomingIndex > 0) {
                scorecardPager.setCurrentItem(firstUpcomingIndex);
            }
        }
    }

    public void setRefreshCallback(IntConsumer refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * Asks the list to redraw this row, at the position of its last bind.
     */
    protected void notifyChanged() {
        // Does nothing without a callback or while the stored position is negative.
        if (refreshCallback != null && getPosition() >= 0) {
            refreshCallback.accept(getPosition());
        }
    }

    /**
     * Redraws the row after its fixtures or series were set from outside.
     */
    public void refreshData() {
        notifyChanged();
    }

    public void setWidgetKey(String tag) {
        this.widgetKey = tag;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new BaseScorecardHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        BaseScorecardHolder scorecardViewHolder = (BaseScorecardHolder) holder;
        // Remembers the position for notifyChanged. The pager's id becomes position + 1, and the
        // layout rules below place the indicator, error container and divider against that id.
        setPosition(holder.getAdapterPosition());
        int id = holder.getAdapterPosition() + 1;
        scorecardViewHolder.viewPager.setId(id);
        ((RelativeLayout.LayoutParams) scorecardViewHolder.pageIndicatorContainer.getLayoutParams()).addRule(3, id);
        ((RelativeLayout.LayoutParams) scorecardViewHolder.errorContainer.getLayoutParams()).addRule(6, id);
        ((RelativeLayout.LayoutParams) scorecardViewHolder.divider.getLayoutParams()).addRule(3, scorecardViewHolder.pageIndicatorContainer.getId());
        // A new adapter is built when none exists, when the holder's pager has none, or when its
        // page count differs from the fixture count. With null fixtures the existing adapter
        // stays.
        if (fixtures != null && (pagerAdapter == null || scorecardViewHolder.viewPager.getAdapter() == null || scorecardViewHolder.viewPager.getAdapter().getCount() != fixtures.size())) {
            pagerAdapter = new ScorecardPagerAdapter(fragmentManager, fixtures);
            pagerAdapter.setFixtureCallback(sport);
            scorecardViewHolder.viewPager.setAdapter(pagerAdapter);
            scorecardViewHolder.pageIndicator.attachToPager(scorecardViewHolder.viewPager);
            scorecardPager = scorecardViewHolder.viewPager;
            ((ScorecardViewPager) scorecardPager).setOnItemClickListener(this::onItemClicked);
            // Restores the start page picked by scrollToUpcoming.
            if (firstUpcomingIndex != -1) {
                scorecardPager.setCurrentItem(firstUpcomingIndex);
            }
        }
        scorecardViewHolder.refreshButton.setOnClickListener(this::onRefreshClicked);
        scorecardViewHolder.titleView.setText(title);
        // Empty or null fixtures hide the pager and indicator, show the error container with its
        // refresh button, and mark the row as loading.
        if (!bk.ListUtils.isNullOrEmpty(fixtures)) {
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

        // For a recycled holder whose pager kept an adapter, that adapter is adopted and refilled
        // with this row's fixtures instead of building a new one.
        if (!scorecardViewHolder.viewPager.equals(scorecardPager)) {
            scorecardPager = scorecardViewHolder.viewPager;
            pagerAdapter = (ScorecardPagerAdapter) scorecardPager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.setFixtures(fixtures);
                pagerAdapter.notifyDataSetChanged();
                if (firstUpcomingIndex == -1) {
                    scrollToUpcoming();
                } else if (scorecardPager.getCurrentItem() == 0) {
                    scorecardPager.setCurrentItem(firstUpcomingIndex);
                }
            }
        }
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public void onStart() {
        // onStart and onStop act only after onPause has set resumed: onStart stops polling and
        // onStop restarts it.
        if (resumed)
            cancelRefresh();
    }

    @Override
    public void onStop() {
        if (resumed)
            scheduleRefresh();
    }

    @Override
    public void onPause() {
        // Sets the flag that allows polling and starts it at once; onRelease clears the flag and
        // removes any pending post.
        resumed = true;
        scheduleRefresh();
    }

    @Override
    public void onRelease() {
        resumed = false;
        cancelRefresh();
    }

    protected void loadFixtures() {
        // The loader is handed a callback, and whatever list it passes back goes to
        // onFixturesLoaded; with no loader nothing happens.
        if (fixtureLoader != null)
            fixtureLoader.accept((Consumer) result -> onFixturesLoaded((List) result));
    }

    /**
     * Walks like scrollToUpcoming, but a pre-match fixture starting within the next 2 days does
     * not stop the walk and is returned if it is not post-match. [post, post, starts in 5 h] gives
     * 2, and [post, starts in 3 days] gives 0. A pre-match fixture whose start has already passed
     * stops the walk.
     */
    protected int findCurrentFixtureIndex(List fixtures) {
        int previousFixtureIndex = 0;
        long now = System.currentTimeMillis();
        for (int i = 0; fixtures != null && i < fixtures.size(); ++i) {
            Fixture fixture = (Fixture) fixtures.get(i);
            if (fixture.isPreMatch() && !isWithinDays(now, fixture.getMatchStartDateMillis(), 2)) {
                break;
            } else if (!fixture.isPostMatch()) {
                return i;
            } else {
                previousFixtureIndex = i;
            }
        }
        return previousFixtureIndex;
    }

    public boolean isLoading() {
        return loading;
    }

    protected boolean hasFixtureInProgress() {
        if (fixtures != null) {
            long now = System.currentTimeMillis();
            for (Fixture fixture : (List<Fixture>) fixtures) {
                // The first fixture that has started and is not post-match counts as live.
                if (fixture.getMatchStartDateMillis() < now && !fixture.isPostMatch()) {
                    long est = now - lastRefreshTime;
                    // Delay is 30 s minus the time since the last refresh, with a floor of 0: a
                    // refresh 12 s ago gives 18,000 ms, and one 45 s ago gives 0. refreshDelay is
                    // updated only when a live fixture is found.
                    refreshDelay = est > 30_000 ? 0 : (30_000 - est);
                    return true;
                }
            }
        }
        return false;
    }

    protected void scheduleRefresh() {
        if (handler != null)
            if (hasFixtureInProgress()) {
                // Removing any pending post first keeps at most one refresh pending.
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, refreshDelay);
            }
    }

    protected void cancelRefresh() {
        if (handler != null)
            handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Looks up the row's views once per holder and applies the bold title font.
     */
    public static class BaseScorecardHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ViewPager viewPager;
        ViewGroup pageIndicatorContainer;
        ScrollingPagerIndicator pageIndicator;
        LinearLayout errorContainer;
        TextView refreshButton;
        Spinner spinner;
        View divider;

        public BaseScorecardHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.textview_title);
            Typeface typeface = FontLoader.getTypeface(view.getContext(), R.string.font_roboto_bold);
            titleView.setTypeface(typeface);
            viewPager = view.findViewById(R.id.viewpager_scorecard_container);
            pageIndicatorContainer = view.findViewById(R.id.pageIndicator_scorecard_container);
            pageIndicator = view.findViewById(R.id.pageIndicator_scorecard);
            errorContainer = view.findViewById(R.id.layout_error_msg);
            refreshButton = view.findViewById(R.id.textview_button_refresh);
            spinner = view.findViewById(R.id.spinner);
            divider = view.findViewById(R.id.section_level_widget_divider);
        }
    }
}
