/*
 * Runs a tabbed collection theater on top of TheaterActivity. loadTheater settles the theater id,
 * falling back to the app's home theater, and the screen ids before the base load runs. getAdapter
 * and getPagerListener give the base class a CollectionTheaterAdapter and a
 * TheaterWithTabsListener, and onTheaterLoaded then links the tab layout to the current pager.
 * Screen ids and tab titles both come from the app's TOP navigation for the theater, or from the
 * theater's own screen list when that navigation is missing. onScreenLoaded records each page's
 * vendor extensions and, for the visible page only, injects frames and sends a screen event.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata;
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CollectionTheaterActivity extends TheaterActivity
        implements HasNewsKitTheaterComponent, ApplicationHandler,
        TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> {
    /**
     * Found in initViews and handed to TheaterWithTabsListener; they are null until initViews
     * runs, and setupTabs throws if tabs is still null.
     */
    protected ImageView tabBarImageBackground;
    protected View tabBarColorBackground;
    protected TabLayoutStyleableText tabs;

    /**
     * The refresh layout that asked for a reload, held until the app load succeeds or fails so its
     * refresh animation can be cleared.
     */
    private SwipeRefreshLayout swipeRefresh;

    /**
     * A PublishSubject, so subscribers see only values emitted after they subscribe;
     * showLoadMessage pushes false into it.
     */
    private final Subject<Boolean> canDisplayMessageBanner = PublishSubject.create();
    /**
     * Vendor extensions keyed by pager position; a later load at the same position replaces the
     * earlier entry.
     */
    private final SparseArray<VendorExtensions> vendorExtensions = new SparseArray<>();

    @Inject
    NKAppConfig nkAppConfig;

    @Override
    public NewsKitTheaterSubcomponent getTheaterSubcomponent() {
        // The cast assumes the base class's subcomponent is a NewsKitTheaterSubcomponent; any
        // other type throws ClassCastException.
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.collection_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // Clear the default background from the action menu views.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ActionMenuView) {
                    child.setBackgroundResource(android.R.color.transparent);
                }
            }
        } else {
            // With no toolbar this only logs, and it still returns true so the menu is shown.
            Timber.v("onPrepareOptionsMenu called with a null toolbar");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The text-scale item moves to the next scale through the injected cycler and consumes the
        // event; every other item goes to the base class.
        if (i == R.id.text_scale) {
            textScaleCycler.call();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_theater_collection;
    }

    @Override
    protected void initViews() {
        super.initViews();

        tabBarColorBackground = findViewById(R.id.collection_tab_bg);
        tabBarImageBackground = findViewById(R.id.collection_tab_img_bg);
        tabs = findViewById(R.id.collection_tab_layout);
    }

    @Override
    protected TheaterAdapter getAdapter(App<?> app, boolean isAppRefreshed) {
        // Both checks fail fast; loadTheater sets the theater id and screen ids before it calls
        // the base loadTheater.
        String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId.");
        }

        List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds.");
        }

        // This activity is passed twice, as the ScreenLoadListener that receives onScreenLoaded
        // and as the ApplicationHandler for the pages.
        return new CollectionTheaterAdapter(this, theaterId, screenIds, app, isAppRefreshed, getSourceInitiation(), this, this);
    }

    @Override
    public void onScreenLoaded(int position, CollectionScreen<?> screen) {
        Timber.d("Collection loaded: %s", screen.getId());

        // The cast assumes every collection screen carries CollectionScreenMetadata.
        CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();

        if (metadata != null) {
            VendorExtensions vendorExtensions = metadata.getVendorExtensions();
            if (vendorExtensions != null) {
                this.vendorExtensions.put(position, vendorExtensions);
            }
        }

        ViewPager viewPager = getCurrentViewPager();
        if (viewPager != null) {
            int currentPos = viewPager.getCurrentItem();

            // Only the page the user is on gets frames injected and a screen event sent; other
            // pages that load only record their extensions, and onPageSelected sends their events
            // when they are shown.
            if (currentPos == position) {
                injectFrames();

                getContainerViewByPosition(position).ifPresent(view -> {
                    if (view != null)
                        sendScreenEvent(view.getContainerInfo(), getCurrentScreenTriggerEventType());
                });

                subscribeToFramesVisibleChanged(position);
            }
        }
    }

    @Override
    public void onScreenFailed(int position, Throwable throwable) {
        // Not implemented
    }

    @Override
    protected TheaterPagerListener getPagerListener(App<?> app) {
        // Both checks fail fast, because the listener needs the toolbar and the bar style manager
        // to style the bars.
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar.");
        }

        BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager.");
        }

        // getScreenIds(app) and getTitles(app) walk the same navigation groups and items in the
        // same order, so screen i gets title i while a TOP navigation exists.
        return new TheaterWithTabsListener(this,
                toolbar, barStyleManager,
                getScreenIds(app),
                getTitles(app),
                colorStyles,
                imageLoader,
                nkAppConfig,
                colorStyleHelper,
                this::onPageSelected,
                tabs,
                tabBarColorBackground,
                tabBarImageBackground);
    }

    @Override
    public Observable<Boolean> canDisplayMessageBanner() {
        return canDisplayMessageBanner;
    }

    @Override
    public void refreshApplication(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        // The layout is kept so that onAppLoaded or errorLoadingApp can stop its animation;
        // loadApp(true) asks for a refreshed app.
        swipeRefresh = swipeRefreshLayout;
        loadApp(true);
    }

    @Override
    public void onAppLoaded(App<?> app, boolean isAppRefreshed) {
        // Clears the animation when a refresh is pending or the activity is not restoring state;
        // when restoring state with no pending refresh the field is left unchanged.
        if (swipeRefresh != null || !isRestoredState) {
            Util.clearRefreshAnimation(swipeRefresh);
            swipeRefresh = null;
        }
        super.onAppLoaded(app, isAppRefreshed);
    }

    @Override
    public void errorLoadingApp(Throwable error) {
        // A failed load clears any pending refresh animation before the base class handles the
        // error.
        Util.clearRefreshAnimation(swipeRefresh);
        swipeRefresh = null;
        super.errorLoadingApp(error);
    }

    @Override
    protected void onErrorLoadingTheater(Throwable error, App screensApp, String id) {
        super.onErrorLoadingTheater(error, screensApp, id);
    }

    @Override
    protected void onTheaterLoaded(App<?> screensApp, Theater<?, ?> screensTheater, boolean isAppRefreshed) {
        super.onTheaterLoaded(screensApp, screensTheater, isAppRefreshed);
        // Tabs are set up after the base theater load so that a pager exists; setupTabs throws if
        // it does not.
        setupTabs();
    }

    @Override
    protected void showLoadMessage(@NonNull String title, @NonNull String buttonText, @Nullable Runnable onNegativeClick) {
        super.showLoadMessage(title, buttonText, onNegativeClick);
        // Tells subscribers of canDisplayMessageBanner not to show a banner while the load message
        // is up.
        canDisplayMessageBanner.onNext(false);
    }

    @Override
    public void loadTheater(App<?> screensApp, boolean isAppRefreshed) {
        // Order matters: getScreenIds reads getTheaterId, so the theater id must be settled first.
        updateTheaterId(screensApp);
        setScreenIds(getScreenIds(screensApp));
        super.loadTheater(screensApp, isAppRefreshed);
    }

    protected void updateTheaterId(App<?> screensApp) {
        // Only a missing id is filled in, and an id that is already set is kept; the home theater
        // id from the metadata may itself be null.
        if (getTheaterId() == null) {
            BaseNewskitApp app = (BaseNewskitApp) screensApp;
            AppMetadata appMetadata = (AppMetadata) app.getMetadata();
            if (appMetadata != null) {
                String homeTheaterId = appMetadata.getHomeTheater();
                setTheaterId(homeTheaterId);
            } else {
                Timber.w("Null metadata found on app %s, keeping the theaterId %s",
                        app, getTheaterId());
            }
        }
    }

    protected List<String> getTitles(App<?> screensApp) {
        // Flattens all navigation groups in order; for example, groups [A, B] and [C] give titles
        // [A, B, C]. The list is empty when there is no TOP navigation.
        List<String> titles = new ArrayList<>();

        Navigation navigation = screensApp.getNavigation(Navigation.NavigationType.TOP, getTheaterId());
        if (navigation != null) {
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                for (Navigation.NavigationItem item : group.getItems()) {
                    titles.add(item.getName().getText());
                }
            }
        }

        return titles;
    }

    protected List<String> getScreenIds(App<?> screensApp) {
        List<String> ids = new ArrayList<>();

        Theater theater = screensApp.getTheater(getTheaterId());
        Navigation navigation = screensApp.getNavigation(Navigation.NavigationType.TOP, getTheaterId());

        // In case we found a top navigation (Tabs) use the TabItems screen_ids
        // as a list of tabs
        if (navigation != null) {
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                for (Navigation.NavigationItem tabItem : group.getItems()) {
                    // An item with a screen id adds that id; an item without one adds its theater
                    // id instead, which may be null.
                    if (tabItem.getScreenId() != null) {
                        ids.add(tabItem.getScreenId());
                    } else {
                        ids.add(tabItem.getTheaterId());
                    }
                }
            }
        } else if (theater != null) {
            // no top navigation was found, then use the screens from the
            // configured theater_id
            ids.addAll(theater.getScreensIds());
        }

        return ids;
    }

    private void setupTabs() {
        ViewPager viewPager = getCurrentViewPager();

        if (viewPager == null) {
            throw new IllegalStateException("setupTabs called with a null viewPager.");
        }

        TabLayoutStyleableText tabLayout = tabs;
        if (tabLayout == null) {
            throw new IllegalStateException("setupTabs called with a null tabs.");
        }

        tabLayout.setupWithViewPager(viewPager);

        App app = getApp();

        // Only the colour background is hidden; the tab layout is still linked to the pager.
        if (!shouldDisplayTabs() && tabBarColorBackground != null) {
            tabBarColorBackground.setVisibility(View.GONE);
        }

        // With no app, the tabs keep whatever titles setupWithViewPager gave them.
        if (app != null) {
            List<String> titles = getTitles(app);
            tabs.setupWithTitles(titles);
        }
    }

    protected boolean shouldDisplayTabs() {
        App app = getApp();
        // With no app or no navigations, tabs show only when the navigation drawer is disabled;
        // otherwise they show only when the theater has a TOP navigation.
        return (app == null || app.getNavigations() == null) ?
                !nkAppConfig.getNavigationDrawerEnabled() : app.getNavigation(Navigation.NavigationType.TOP, getTheaterId()) != null;
    }

    @Override
    public ViewGroup getRootLayout() {
        return (ViewGroup) findViewById(R.id.theater_content_root_layout);
    }

    @Override
    public ViewGroup getTopTabsContainer() {
        // Returns the tab background container only when tabs are shown, and null otherwise.
        return shouldDisplayTabs() ? ((ViewGroup) findViewById(R.id.collection_tab_bg)) : null;
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);

        // Sends the screen event for the page that is now selected, then subscribes to that page's
        // frame visibility changes.
        getContainerViewByPosition(position).executeIfPresent(view -> {
            sendScreenEvent(
                    view.getContainerInfo(),
                    getCurrentScreenTriggerEventType()
            );
        });

        subscribeToFramesVisibleChanged(position);
    }
}
