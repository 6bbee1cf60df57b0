/*
 * Shows a paged scorecard of sports fixtures as one section in a feed. Fixtures come from the
 * constructor, from setFixtures, or from updateFixtures, which is handed to the FixtureRequester
 * as its callback. setFixtures picks an initial page once and pushes the list into the pager
 * adapter. While the section is visible and a fixture has started but not finished, a Handler
 * re-requests fixtures up to 30 s after the last update. Each response calls updateFixtures again,
 * so polling continues until no fixture is live. onBindViewHolder wires recycled views and
 * switches between the pager and an error/loading layout.
 */
package scorecard;

import android.content.Context;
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

import com.sylavel.api.article.component.ComponentData;
import com.sylavel.api.article.component.SectionItem;
import com.sylavel.api.article.views.ScorecardViewPager;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.handset.fragment.adapter.ScorecardPagerAdapter;
import com.sylavel.thedailytelegraph.R;

import util.CollectionUtils;

import callback.PagerListener;

import java.util.List;

import listeners.FixtureClickListener;
import listeners.FixtureRequester;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import font.FontUtils;

@SuppressWarnings("WeakerAccess")
public class SportsScorecardWidget extends SectionItem {

    protected String title;
    protected Spinner spinner;
    ScorecardPagerAdapter pagerAdapter;
    protected List fixtures;
    /**
     * -1 means no page chosen yet; selectInitialPage assigns it only while it is -1.
     */
    protected int currentPage = -1;
    protected FragmentManager fragmentManager;
    protected String competition;
    protected String round;
    protected ViewPager viewPager;
    protected PagerListener pagerListener;
    protected boolean visible;
    protected String sectionTitle;
    /**
     * Set as a side effect of hasLiveFixture; startAutoScroll relies on that call happening first.
     */
    protected long autoScrollDelay;
    /**
     * Time of the last fixture update; the polling delay is measured from it.
     */
    protected long lastUpdateMillis;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the widget must
     * be built on a looper thread.
     */
    protected Handler handler = new Handler();
    /**
     * Each run requests fresh fixtures, and the response path posts it again, forming the polling
     * loop.
     */
    protected Runnable autoScrollRunnable = this::requestFixtures;
    protected FixtureRequester fixtureRequester;
    protected FixtureClickListener fixtureClickListener;
    /**
     * True while nothing can be shown; onBindViewHolder then shows the error layout instead of the
     * pager.
     */
    protected boolean loading;

    public SportsScorecardWidget(Context context, FragmentManager
        fragmentManager, ComponentData data, String competition,
        String round, String title, List fixtures,
        FixtureRequester fixtureRequester, PagerListener pagerListener) {
        super(context, SectionType.SECTION_SCORECARD, R.layout.section_item_sports_widget, data);
        this.fragmentManager = fragmentManager;
        this.competition = competition;
        this.round = round;
        this.title = title;
        this.fixtureRequester = fixtureRequester;
        this.pagerListener = pagerListener;
        // Set before setFixtures, which stamps it again when fixtures are given.
        this.lastUpdateMillis = System.currentTimeMillis();
        // With null fixtures, binding shows the error/loading layout until data arrives.
        if (fixtures != null) {
            setFixtures(fixtures);
        }
    }

    public SportsScorecardWidget(Context context, FragmentManager fragmentManager, SectionType
        sectionType, int layoutRes, String competition, String round, String title, List
        fixtures, FixtureRequester fixtureRequester, PagerListener pagerListener) {
        super(context, sectionType, layoutRes, null);
        this.fragmentManager = fragmentManager;
        this.competition = competition;
        this.round = round;
        this.fixtureRequester = fixtureRequester;
        this.pagerListener = pagerListener;
        this.lastUpdateMillis = System.currentTimeMillis();
        this.title = title;
        // Same handling as the other constructor, except that no ComponentData is passed on.
        if (fixtures != null) {
            setFixtures(fixtures);
        }
    }

    private void onRefreshClicked(View view) {
        requestFixtures();
    }

    protected static boolean isWithinDays(long currentTime, long otherTime, int days) {
        // True only when otherTime lies ahead by at most the given number of days. With days = 2
        // the limit is 172,800,000 ms; one hour ahead passes, and 1 ms in the past fails. 24L
        // keeps the product in long arithmetic.
        long timeDifference = otherTime - currentTime;
        return timeDifference >= 0 && timeDifference <= days * 24L * 60 * 60 * 1000L;
    }

    public void updateFixtures(List fixtures) {
        // An empty response keeps any fixtures already shown; loading is switched on, with one
        // notify, only when nothing is shown yet.
        if (CollectionUtils.isEmpty(fixtures)) {
            if (!isLoading() && CollectionUtils.isEmpty(this.fixtures)) {
                setLoading(true);
                notifyChanged();
            }
            if (visible) {
                // Resetting the clock makes the next poll, if any fixture is live, wait a full 30
                // s.
                lastUpdateMillis = System.currentTimeMillis();
                startAutoScroll();
            }
        } else {
            // Non-empty data replaces the list and ends the loading state with one notifyChanged.
            setFixtures(fixtures);
            if (isLoading()) {
                setLoading(false);
                notifyChanged();
            }
        }
    }

    protected void onFixtureClicked(int position) {
        // Positions outside the list, or a missing listener or list, are ignored.
        if (fixtureClickListener != null && fixtures != null && position >= 0 && position < fixtures.size()) {
            Fixture fixture = (Fixture) fixtures.get(position);
            fixtureClickListener.accept(fixture, sectionTitle);
        }
    }

    public void onReady() {
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setFixtures(List fixtures) {
        this.fixtures = fixtures;
        // Only the first non-null list chooses a page; later updates keep the page already chosen.
        selectInitialPage();
        if (pagerAdapter != null) {
            pagerAdapter.setFixtures(fixtures);
            pagerAdapter.notifyDataSetChanged();
        }
        lastUpdateMillis = System.currentTimeMillis();
        // Restarting while visible moves the next poll 30 s past this update.
        if (visible) {
            startAutoScroll();
        }
    }

    public void setFixtureClickListener(FixtureClickListener fixtureClickListener) {
        this.fixtureClickListener = fixtureClickListener;
    }

    protected void selectInitialPage() {
        // Runs once: it returns once a page is chosen, or while there are no fixtures.
        if (currentPage != -1 || fixtures == null) {
            return;
        }

        /* Find first live game or latest result. */
        int fixtureIndex = 0;
        // Stops at the first live fixture, or at the last finished one before an upcoming game.
        // Examples: [post, post, live, pre] gives 2; [post, post, pre] gives 1; [pre, ...] gives
        // 0; all finished gives the last index; an empty list gives 0.
        for (int i = 0; i < fixtures.size(); i++) {
            Fixture fixture = (Fixture) fixtures.get(i);
            if (fixture.isPreMatch()) {
                break;
            } else if (!fixture.isPostMatch()) {
                fixtureIndex = i;
                break;
            }
            fixtureIndex = i;
        }

        if (currentPage == -1) {
            currentPage = fixtureIndex;
        }

        // Moves the pager only while it still sits on page 0, so a page the user has already moved
        // to is kept.
        if (viewPager != null && viewPager.getCurrentItem() == 0 && currentPage > 0) {
            viewPager.setCurrentItem(currentPage);
        }
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    protected void startAutoScroll() {
        // hasLiveFixture also computes autoScrollDelay. Example: with the last update 12 s ago the
        // delay is 18000 ms; with 45 s ago it is 0.
        if (handler != null && hasLiveFixture()) {
            // Removing first keeps at most one pending request.
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, autoScrollDelay);
        }
    }

    protected void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isVisibleInFeed() {
        return true;
    }

    @SuppressWarnings("RedundantCast")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        final ScorecardViewHolder vh = (ScorecardViewHolder) holder;
        //Set unique id to recycled view
        final int id = holder.getAdapterPosition() + 1;
        vh.viewPager.setId(id);
        RelativeLayout.LayoutParams pagerLayoutParams = (RelativeLayout.LayoutParams) vh.indicatorContainer.getLayoutParams();
        pagerLayoutParams.addRule(RelativeLayout.BELOW, id);
        RelativeLayout.LayoutParams errorLayoutParams = (RelativeLayout.LayoutParams) vh.errorLayout.getLayoutParams();
        errorLayoutParams.addRule(RelativeLayout.ALIGN_TOP, id);
        RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) vh.divider.getLayoutParams();
        dividerLayoutParams.addRule(RelativeLayout.BELOW, vh.indicatorContainer.getId());
        // A new adapter is built when there are fixtures and there is no adapter, the pager has
        // none, or its page count no longer matches the fixture list. The pager, indicator and
        // click listener are rewired, and the chosen page is restored.
        if (fixtures != null &&
            (pagerAdapter == null || vh.viewPager.getAdapter() == null || vh.viewPager.getAdapter().getCount() != fixtures.size
                ())) {
            pagerAdapter = new ScorecardPagerAdapter(fragmentManager, fixtures);
            ((ScorecardPagerAdapter) pagerAdapter).setPagerListener(pagerListener);
            vh.viewPager.setAdapter(pagerAdapter);
            vh.pageIndicator.attachToPager(vh.viewPager);
            viewPager = vh.viewPager;
            ((ScorecardViewPager) viewPager).setOnItemClickListener(this::onFixtureClicked);
            if (currentPage != -1) {
                viewPager.setCurrentItem(currentPage);
            }
        }
        vh.refreshButton.setOnClickListener(this::onRefreshClicked);
        vh.titleView.setText(title);
        // Empty or loading data hides the pager and indicator; setLoading keeps the flag in step
        // with what is shown.
        if (isLoading() || CollectionUtils.isEmpty(fixtures)) {
            vh.viewPager.setVisibility(View.INVISIBLE);
            vh.pageIndicator.setVisibility(View.INVISIBLE);
            vh.errorLayout.setVisibility(View.VISIBLE);
            setLoading(true);
        } else {
            vh.viewPager.setVisibility(View.VISIBLE);
            vh.pageIndicator.setVisibility(View.VISIBLE);
            vh.errorLayout.setVisibility(View.GONE);
            setLoading(false);
        }
        // A recycled holder carries a different pager. The widget adopts it and its adapter, if
        // any, then refreshes the fixtures and restores the page.
        if (!vh.viewPager.equals(viewPager)) {
            viewPager = vh.viewPager;
            pagerAdapter = (ScorecardPagerAdapter) viewPager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.setFixtures(fixtures);
                pagerAdapter.notifyDataSetChanged();
                // No page chosen yet means one is picked now; otherwise a pager reset to 0 goes
                // back to the saved page.
                if (currentPage == -1) {
                    selectInitialPage();
                } else if (viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(currentPage);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    protected RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ScorecardViewHolder(view);
    }

    @Override
    public void onPause() {
        // Polling pauses and resumes with the host only while the section is on screen.
        if (visible) {
            stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        if (visible) {
            startAutoScroll();
        }
    }

    @Override
    public void onShow() {
        // Showing starts polling, which happens only if a fixture is live; hiding cancels any
        // pending request.
        visible = true;
        startAutoScroll();
    }

    @Override
    public void onHide() {
        visible = false;
        stopAutoScroll();
    }

    protected void requestFixtures() {
        if (fixtureRequester != null) {
            // updateFixtures is the reply callback, so each reply may schedule the next request.
            // Without a requester, nothing happens.
            fixtureRequester.accept(this::updateFixtures);
        }
    }

    protected int findCurrentFixtureIndex(List fixtures) {
        // Picks the first game in progress, or the first upcoming within two days, else the latest
        // result. With now = t: [post, pre at t+1 day] gives 1; [post, pre at t+3 days] gives 0;
        // [pre at t+5 days] gives 0.
        long currentMillis = System.currentTimeMillis();
        int fixtureIndex = 0;

        /* Find first upcoming game (within two days) or latest result. */
        for (int i = 0; fixtures != null && i < fixtures.size(); i++) {
            Fixture fixture = (Fixture) fixtures.get(i);
            if (fixture.isPreMatch() && !isWithinDays(currentMillis, fixture.getMatchStartDateMillis(), 2)) {
                /* Next game is more than two days away. */
                break;
            }
            if (!fixture.isPostMatch()) {
                /* Game in progress or upcoming within the next two days. */
                return i;
            }
            fixtureIndex = i;
        }

        return fixtureIndex;
    }

    public boolean isLoading() {
        return loading;
    }

    protected boolean hasLiveFixture() {
        if (fixtures != null) {
            long currentTimeMillis = System.currentTimeMillis();
            for (Object object : fixtures) {
                Fixture fixture = (Fixture) object;
                // A fixture counts as live once its start time has passed and it is not finished,
                // whatever its pre-match flag says.
                if ((fixture.getMatchStartDateMillis() < currentTimeMillis) && !fixture.isPostMatch()) {
                    long timeElapsed = currentTimeMillis - lastUpdateMillis;
                    // The delay is whatever remains of 30 s since the last update, never below 0.
                    autoScrollDelay = (timeElapsed > 30000L) ? 0 : 30000L - timeElapsed;
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    public static class ScorecardViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ViewPager viewPager;
        ScrollingPagerIndicator pageIndicator;
        LinearLayout errorLayout;
        ViewGroup indicatorContainer;
        Spinner spinner;
        TextView refreshButton;
        View divider;

        /**
         * Looks up each child view once per holder and sets the title font at creation.
         */
        public ScorecardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textview_title);
            titleView.setTypeface(FontUtils.loadTypeface(itemView.getContext(), R.string.font_roboto_bold));
            viewPager = itemView.findViewById(R.id.viewpager_scorecard_container);
            indicatorContainer = itemView.findViewById(R.id.pageIndicator_scorecard_container);
            pageIndicator = itemView.findViewById(R.id.pageIndicator_scorecard);
            errorLayout = itemView.findViewById(R.id.layout_error_msg);
            refreshButton = itemView.findViewById(R.id.textview_button_refresh);
            spinner = itemView.findViewById(com.pdftron.pdf.tools.R.id.spinner);
            divider = itemView.findViewById(R.id.section_level_widget_divider);
        }
    }
}
