/*
 * Hosts a swipeable pager of article screens and wires the toolbar, bookmark, share,
 * recently-viewed and interstitial-ad features around it. The parent TheaterActivity drives the
 * flow: initParams reads intent extras and deep links, getAdapter and getPagerListener build the
 * article-specific pager pieces, and the loading callbacks (onAppLoaded, onTheaterLoaded,
 * onScreenLoaded, onPageSelected) fill a position-keyed cache of StoredArticleMetadata. Menu
 * actions, share updates and recently-viewed records all read that cache. When a page's data has
 * not arrived yet, they hide, fall back to the raw screen id, or queue the position. Ads are
 * prepared in onStart and cleaned up in onStop.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.google.android.material.appbar.AppBarLayout;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.models.Image;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareIcon;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ArticleTheaterActivity extends TheaterActivity
        implements HasNewsKitTheaterComponent, TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> {


    /**
     * Bundle key for swipedScreens, so the interstitial swipe count survives a configuration
     * change. It is written in onSaveInstanceState and read back in initParams.
     */
    public final String SWIPED_SCREENS = "ArticleTheaterActivity.swipedScreens";

    /**
     * Sentinel for pendingRecentlyViewedArticlePosition meaning nothing is queued. ViewPager
     * positions are never negative, so it cannot match a real page.
     */
    private static final int NO_ARTICLE_POSITION = Integer.MIN_VALUE;

    /**
     * List of Strings with suffix 'ids' that is array of String ids
     */
    public static final String ARTICLE_IDS = "article_ids";

    /**
     * A string id of current article.
     */
    public static final String CURRENT_ARTICLE_ID = "current_article_id";

    /**
     * Extra information that if the activity was called from a link(ex.web)
     * true if article we loaded through uri
     */
    public static final String LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle";

    /**
     * Pass through a theater.
     */
    public static final String THEATER = "theater";


    /**
     * Pass through a domain that is handed to the article adapter.
     */
    public static final String EXTRA_DOMAIN = "ArticleTheaterActivity.domain";

    /**
     * Pass through the VendorExtensions for advanced configuration of the article UI,
     * such as the configuration of interstitial ads.
     */
    public static final String EXTRA_VENDOR_EXTENSION = "ArticleTheaterActivity.vendorExtensions";


    /**
     * extra information, returned via getIntent().getExtras() if the back button press should
     * finish the Activity, restoring the previous Activity in the Stack.
     * When not passed, the default will be to call NavUtils.navigateUpFromSameTask
     */
    public static final String DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress";


    /**
     * The injected fields are filled by inject() through the theater subcomponent and are null
     * before it runs.
     */
    @Inject
    NKAppConfig nkAppConfig;

    @Inject
    RecentlyViewedManager recentlyViewedManager;


    @Inject
    IntentHelper intentHelper;

    @Inject
    BookmarkManager bookmarkManager;


    /**
     * Decides on and shows interstitial ads. It is prepared in onStart, consulted on each page
     * change and cleaned up in onStop.
     */
    @Inject
    InterstitialTrigger interstitialTrigger;


    /**
     * AppBarLayout shell around the toolbar
     */
    private AppBarLayout appBar;

    /**
     * Share icon that is composed of drawable, options menu and activity.
     */
    public ArticleShareIcon articleShareIcon;

    /**
     * Metadata of each loaded article, keyed by pager position and filled only in onScreenLoaded.
     * A missing key means that page's data has not arrived, which callers handle by hiding a
     * feature, falling back or deferring.
     */
    protected final SparseArray<StoredArticleMetadata> loadedArticleMetadatas = new SparseArray<>();

    /**
     * Captured in onCreateOptionsMenu and null until then, which is why toggleBookmarkedButton
     * checks it.
     */
    private Menu menu;

    private VectorDrawableCompat bookmarkedDrawableCompat;
    private VectorDrawableCompat notBookmarkedDrawableCompat;
    private String domain;
    /**
     * True from prepareInterstitialAd until the ad either loads or fails. While it is true, page
     * changes do not count toward swipedScreens.
     */
    private boolean adLoading;
    /**
     * Screen id of the page last counted for ads, so selecting the same page again does not count
     * twice.
     */
    private String lastShownArticle;
    /**
     * Number of distinct page changes counted for interstitial ads. It is restored from saved
     * state after rotation.
     */
    private int swipedScreens;
    private VendorExtensions vendorExtensions;

    /*
     * When launched with deeplinks each screen needs to be set individually, this
     * will override the screenIds that are obtained from the theater.
     */
    private boolean isLinkedArticle;

    /**
     * Read from DEFAULT_BACK_PRESS. When true, the Up button finishes the activity instead of
     * navigating to the parent.
     */
    private boolean useDefaultBackPress;

    /**
     * Starts false so the save and text-scale items stay hidden until a screen has loaded.
     * onPrepareOptionsMenu applies it to the menu.
     */
    private boolean isArticleActionBarButtonsEnabled = false;

    /**
     * If we get the recently viewed article status before we get the loaded screen
     * information, store the position until the screen loads and we can process it.
     */
    private int pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION;

    /**
     * Initialize custom components and such.
     *
     * @param savedInstanceState the saved instance to initialize with.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the icon exists by the time onCreateOptionsMenu hands
        // it the menu.
        setupShareIcon();
    }


    @Override
    protected void inject() {
        getTheaterSubcomponent().inject(this);
    }

    @Override
    public NewsKitTheaterSubcomponent getTheaterSubcomponent() {
        // The cast assumes the parent's component is a NewsKitTheaterSubcomponent; any other type
        // throws ClassCastException.
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and is paired with cleanup in onStop, so each return to the activity
        // requests a fresh ad.
        prepareInterstitialAd();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.article_menu, menu);
        this.menu = menu;
        // Must come after this.menu is set, because toggleBookmarkedButton reads the field rather
        // than this parameter.
        setupBookmark();

        // setup the share icon
        if (articleShareIcon != null && menu != null) {
            articleShareIcon.onCreateOptionsMenu(menu);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        final Toolbar toolbar = getToolbar();

        if (toolbar == null) {
            Timber.v("onPrepareOptionsMenu called with a null toolbar, skipping.");
            return true;
        }

        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            Timber.v("onPrepareOptionsMenu called with a null screenIds, skipping.");
            return true;
        }

        if (menu == null) {
            Timber.v("onPrepareOptionsMenu called with a null menu, skipping.");
            return true;
        }

        // Make the action menu views of the toolbar transparent
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View v = toolbar.getChildAt(i);
            if (v instanceof ActionMenuView) {
                v.setBackgroundResource(android.R.color.transparent);
            }
        }

        // Tints each menu icon and the navigation icon with the bar style's accent color. MULTIPLY
        // blends the icon pixels with that color. When no style is found, nothing is tinted.
        getBarStyleForScreen(screenIds.get(currentScreen())) // Optional<BarStyle>
                .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles)) // Optional<Integer>
                .ifPresent(color -> { // Consumer
                    for (int i = 0; i < menu.size(); i++) {
                        // Items without an icon (the overflow's text items) are left as they are.
                        final Drawable icon = menu.getItem(i).getIcon();
                        if (icon != null) {
                            icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        }
                    }

                    final Drawable overflowDrawable = toolbar.getNavigationIcon();
                    if (overflowDrawable != null) {
                        overflowDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    }
                });


        // Both items follow isArticleActionBarButtonsEnabled, so they appear only after
        // onScreenLoaded sets it and calls invalidateOptionsMenu.
        final MenuItem saveAction = menu.findItem(R.id.save_action);
        if (saveAction != null) {
            saveAction.setVisible(isArticleActionBarButtonsEnabled);
            saveAction.setEnabled(isArticleActionBarButtonsEnabled);
        }
        final MenuItem adjustTextAction = menu.findItem(R.id.text_scale);
        if (adjustTextAction != null) {
            adjustTextAction.setVisible(isArticleActionBarButtonsEnabled);
            adjustTextAction.setEnabled(isArticleActionBarButtonsEnabled);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();

        if (id == android.R.id.home) {
            // A deep-linked article, or a caller asking for the default back press, just closes
            // and returns to whatever started it. Otherwise Up goes to the declared parent
            // activity. Only the finishing branches return early; the navigate-up branch also
            // falls through to super.
            if (isLinkedArticle) {
                finish();
                return true;
            } else if (useDefaultBackPress) {
                finish();
                return true;
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
        } else if (id == R.id.save_action) {
            handleSaveAction();
        } else if (id == R.id.text_scale) {
            textScaleCycler.call();
        } else if (id == R.id.menu_item_share) {
            // With no share icon, the event falls through to the parent handler.
            if (articleShareIcon != null) {
                articleShareIcon.startShareActivity();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the model state to the instance on activity rotation.
     *
     * @param outState instance to store view model in.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putInt(SWIPED_SCREENS, swipedScreens);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onStop() {
        super.onStop();
        interstitialTrigger.cleanupInterstitialAd();
    }

    @Override
    protected int layoutId() {
        return R.layout.article_theater_content;
    }

    @Override
    protected void initViews() {
        super.initViews();

        final BetterViewAnimator betterViewAnimator = getAnimator();

        if (betterViewAnimator == null) {
            Timber.v("initViews called with a null animator, skipping.");
            return;
        }

        // Ensure pager is below the AppBarLayout
        appBar = findViewById(R.id.app_bar);
        // The cast requires the animator's parent to be a CoordinatorLayout. ScrollingViewBehavior
        // lays the animator out beneath the AppBarLayout and links its scrolling to the bar.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) betterViewAnimator.getLayoutParams();
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
    }


    @Override
    protected void initParams(Intent intent, Bundle savedInstanceState) {
        super.initParams(intent, savedInstanceState);

        if (intent != null) {
            // A VIEW intent with data is a deep link. The URI string becomes the only screen id,
            // replacing the list the parent set up.
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW) && intent.getData() != null) {
                // deep link
                isLinkedArticle = true;
                final String url = intent.getData().toString();
                setScreenIds(new ArrayList<>(Collections.singletonList(url)));
            }

            // Missing keys give false for the back press flag and null for the domain and the
            // vendor extensions.
            if (intent.getExtras() != null) {
                useDefaultBackPress = intent.getExtras().getBoolean(DEFAULT_BACK_PRESS, false);
                domain = intent.getExtras().getString(EXTRA_DOMAIN);
                vendorExtensions = (VendorExtensions) intent.getExtras().getSerializable(EXTRA_VENDOR_EXTENSION);
            }
        }


        // Zero on a fresh start. A restored count keeps the ad frequency across rotation.
        swipedScreens = (savedInstanceState != null && savedInstanceState.containsKey(SWIPED_SCREENS)) ?
                savedInstanceState.getInt(SWIPED_SCREENS, 0) : 0;

    }

    /**
     * Sets up the app.
     *
     * @param app       App that has been set.
     * @param isDeltaUpdate Whether the app has been successfully updated.
     */
    @Override
    public void onAppLoaded(final App<?> app, final boolean isDeltaUpdate) {
        super.onAppLoaded(app, isDeltaUpdate);

        final Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            Timber.w("onAppLoaded called with a null toolbar, skipping.");
            return;
        }
        // Looks up the style for the current page. With no screen list or no style, the color
        // steps below do nothing and the logo is hidden.
        final Optional<BarStyle> barStyleOptional = Optional.ofNullable(getScreenIds())
                .flatMap(list -> getBarStyleForScreen(list.get(currentScreen())));

        final ImageView logoImageView = (ImageView) toolbar.findViewById(R.id.logo_header);

        // A style without an image URL maps to empty, so the logo is set to GONE rather than left
        // showing.
        barStyleOptional
                .map(BarStyle::getImageUrl)
                .ifPresentOrElse(
                        (url) -> {
                            imageLoader.loadInto(new Image(url), logoImageView);
                            logoImageView.setVisibility(View.VISIBLE);
                        },
                        () -> logoImageView.setVisibility(View.GONE)
                );

        barStyleOptional.map(
                barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles))
                .ifPresent(toolbar::setBackgroundColor);

        barStyleOptional.map(
                barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles))
                .ifPresent(primaryDarkColor -> {
                            // Window.setStatusBarColor exists only from API 21 (Lollipop), so
                            // older devices keep the default status bar.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Set statusbar color
                                getWindow().setStatusBarColor(primaryDarkColor);
                            }
                        }
                );


    }

    @Override
    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem navigationItem, String currentTheaterId) {
        // Marks the navigation item whose theater matches this activity's theater as checked,
        // whatever currentTheaterId holds. Other items use the parent's rule.
        if (navigationItem.getTheaterId().equals(getTheaterId())) {
            return true;
        }
        return super.shouldCheckNavigationItem(navigationItem, currentTheaterId);
    }


    /**
     * Sets up the referenced theater.
     *
     * @param app       App that has been set.
     * @param theater   Theater that has been set.
     * @param isDeltaUpdate Whether the app has been successfully updated.
     */
    @Override
    protected void onTheaterLoaded(final App<?> app,
                                   final Theater<?, ?> theater,
                                   final boolean isDeltaUpdate) {
        super.onTheaterLoaded(app, theater, isDeltaUpdate);

        // reset and check if the current returned articlemetadata is bookmarked again
        setupBookmark();


        // Records the current page as recently viewed. If its data is not loaded yet, the position
        // is queued for onScreenLoaded.
        final ViewPager pager = getCurrentViewPager();
        if (pager != null) {
            trackRecentlyViewedArticle(pager.getCurrentItem());
        }
    }


    @Override
    protected TheaterAdapter getAdapter(final App<?> app,
                                        final boolean isDeltaUpdate) {

        // The theater id and screen ids must both be set before the pager is built; otherwise this
        // throws IllegalStateException.
        final String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId");
        }

        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds");
        }

        // The activity is passed twice: once as context and once as ScreenLoadListener, which
        // routes results to onScreenLoaded and onScreenFailed. The domain from EXTRA_DOMAIN is
        // passed along too.
        return new ArticleTheaterAdapter(
                this,
                theaterId,
                screenIds,
                app,
                isDeltaUpdate,
                getSourceInitiation(),
                this,
                domain);

    }


    @Override
    protected TheaterPagerListener getPagerListener(final App<?> app) {

        final Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getAdapter called with a null toolbar");
        }

        final BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getAdapter called with a null barStyleManager");
        }

        final String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId");
        }

        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds");
        }

        // The recently-viewed ids are an empty list, and page changes come back to this activity's
        // onPageSelected through the method-reference consumer.
        return new ArticlePagerListener(this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.emptyList(),
                colorStyles,
                imageLoader,
                nkAppConfig,
                colorStyleHelper,
                this::onPageSelected,
                theaterId);
    }

    @Override
    public void onScreenLoaded(final int position, final ArticleScreen<?> screen) {
        // The metadata is stored even for off-screen pages, so a later swipe to one finds it in
        // the cache.
        final StoredArticleMetadata storedArticleMetadata = createArticleMetadataByScreen(screen);
        storedArticleMetadata.setTheater(getTheaterId());
        loadedArticleMetadatas.put(position, storedArticleMetadata);

        final ViewPager pager = getCurrentViewPager();
        // Frames, the screen event and the share target are set up only for the page on screen.
        // Off-screen pages get them when onPageSelected runs.
        if (pager != null && position == pager.getCurrentItem()) {
            injectFrames();

            final ContainerInfo containerInfo = getCurrentContainerInfo();
            sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType());
            updateShareIcon(storedArticleMetadata, containerInfo);

            subscribeToFramesVisibleChanged(position);
        }


        // If we get the recently viewed article status before we get the loaded screen
        // information, store the position until the screen loads and we can process it.
        if (pendingRecentlyViewedArticlePosition == position) {
            recentlyViewedManager.add(storedArticleMetadata);
            // Resetting stops the same article from being added again if this position reloads.
            pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION;
        }

        // Any loaded screen leaves the flag true, enabling the save and text-scale items.
        // invalidateOptionsMenu then re-runs onPrepareOptionsMenu to show them.
        isArticleActionBarButtonsEnabled = !isArticleActionBarButtonsEnabled ? true : true;
        invalidateOptionsMenu();
    }


    @Override
    public void onScreenFailed(final int position, final Throwable throwable) {

        final List<String> screenIds = getScreenIds();

        // A linked article that fails to load is opened in a web view instead
        if (isLinkedArticle && screenIds != null && !screenIds.isEmpty()) {
            // For a deep link, the first screen id is the URL from the intent, so the web view
            // opens that same address and this activity closes.
            startActivity(
                    intentHelper.createWebViewIntent(
                            screenIds.get(0),
                            null,
                            null,
                            false,
                            false,
                            false,
                            null));
            finish();
        }

        Timber.e(throwable, "Error loading screen");
    }

    @Override
    protected void onPageSelected(final int position) {
        super.onPageSelected(position);

        // May be null when the page has not loaded yet. updateShareIcon then hides the share
        // action until onScreenLoaded supplies metadata.
        final StoredArticleMetadata storedArticleMetadata = loadedArticleMetadatas.get(position);
        final ContainerInfo containerInfo = getCurrentContainerInfo();

        updateShareIcon(storedArticleMetadata, containerInfo);
        // If this happens before the screen has loaded, it is queued up and processed when the screen completes loading
        trackRecentlyViewedArticle(position);

        if (appBar != null) {
            // Re-expands the app bar with animation, so a toolbar that collapsed while the
            // previous article was scrolled shows again.
            appBar.setExpanded(true, true);
        }
        if (containerInfo != null) {
            sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType());
        } else {
            Timber.v("Not sending the screen event because containerInfo is null.");
        }


        // Handle interstitial ad placement for the current view pager screen
        final ViewPager viewPager = getCurrentViewPager();
        final List<String> screenIds = getScreenIds();
        // A page counts toward ads only when no ad is loading, the page differs from the last
        // counted one and a pager exists. For example, swiping 0 to 1 to 2 raises swipedScreens by
        // one each time. Each new value is offered to shouldShowInterstitialAd.
        if (!adLoading
                && screenIds != null
                && !screenIds.get(currentScreen()).equals(lastShownArticle)
                && viewPager
                != null) {

            lastShownArticle = screenIds.get(getViewPager().getCurrentItem());
            swipedScreens++;

            if (interstitialTrigger.shouldShowInterstitialAd(viewPager.getContext(), swipedScreens, vendorExtensions)) {
                interstitialTrigger.showInterstitialAd();
            }
        }

        subscribeToFramesVisibleChanged(position);
    }


    /**
     * Create the approiate metadata.
     */
    protected StoredArticleMetadata createArticleMetadataByScreen(final ArticleScreen<?> screen) {
        // Subclasses may override this to build different metadata for a screen. onScreenLoaded
        // uses it for every loaded page.
        return new StoredArticleMetadata(screen);
    }


    /**
     * Gets the container info of the current article screen.
     */
    private ContainerInfo getCurrentContainerInfo() {
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) {
            Timber.w("getCurrentContainerInfo called with a null viewPager. Returning null.");
            return null;
        }

        // Finds the page view whose tag equals its boxed position, so page views must be tagged
        // with their position. The cast assumes that view is an ArticleScreenView.
        final ArticleScreenView currentArticleScreen =
                (ArticleScreenView) viewPager.findViewWithTag(viewPager.getCurrentItem());
        if (currentArticleScreen != null) {
            return currentArticleScreen.getContainerInfo();
        }
        return null;
    }

    /**
     * Adds the article at once when its metadata is cached. Otherwise only the latest position is
     * remembered, so a position queued earlier is overwritten.
     */
    private void trackRecentlyViewedArticle(final int position) {
        final StoredArticleMetadata storedArticleMetadata = loadedArticleMetadatas.get(position);
        if (storedArticleMetadata != null) {
            recentlyViewedManager.add(storedArticleMetadata);
        } else {
            // Store and process when article information (CMS data) is loaded
            pendingRecentlyViewedArticlePosition = position;
        }
    }


    /**
     * Update the share icon.
     */
    protected void updateShareIcon(
            final StoredArticleMetadata storedArticleMetadata,
            final ContainerInfo containerInfo) {

        if (articleShareIcon == null) {
            Timber.w("updateShareIcon called with a null articleShareIcon, skipping.");
            return;
        }

        // Hides the share action when there is nothing to share. Otherwise the share text is the
        // title, a colon and the URL: title "Budget passes" with share URL "u" gives "Budget
        // passes: u".
        if (storedArticleMetadata == null
                || storedArticleMetadata.getShareUrl() == null || containerInfo == null) {
            articleShareIcon.hide();
        } else {
            final ArticleShareContent articleShareContent =
                    new ArticleShareContent.Builder(this, containerInfo)
                            .setTitle(storedArticleMetadata.getTitle())
                            .setText(
                                    storedArticleMetadata.getTitle()
                                            + ": " + storedArticleMetadata.getShareUrl())
                            .setThumbnailUrl(storedArticleMetadata.getThumbnailUrl())
                            .create();
            articleShareIcon.setTarget(articleShareContent);
        }
    }


    /**
     * Initial Toolbar.
     */
    @Override
    protected void initToolbar() {
        // Uses the toolbar id from the screens library's resources, so the layout must contain a
        // Toolbar with that id. The Up arrow is shown and the title is cleared.
        final Toolbar toolbar = (Toolbar) findViewById(com.news.screens.R.id.toolbar);
        setToolbar(toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }


    /**
     * Setup the share icon.
     */
    protected void setupShareIcon() {
        articleShareIcon = new ArticleShareIcon(this);
    }


    /**
     * Get any article we stored in our collection of already loaded articles.
     *
     * @return article current article
     */
    protected StoredArticleMetadata getCurrentArticleMetadata() {
        // Throws rather than returning null when no pager exists. It returns null only when the
        // current page has no metadata yet.
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) {
            throw new IllegalStateException("getCurrentArticleMetadata called with a null viewPager.");
        }
        final int currentPosition = viewPager.getCurrentItem();
        return loadedArticleMetadatas.get(currentPosition);
    }

    protected void handleSaveAction() {

        final StoredArticleMetadata currentArticle = getCurrentArticleMetadata(); // Throws
        final ContainerInfo containerInfo = getCurrentContainerInfo();

        // Toggles the bookmark: a stored id is deleted and an unstored article is added. The icon
        // and the toast follow the new state.
        if (currentArticle != null && currentArticle.getId() != null) {

            final boolean stored;
            if (bookmarkManager.isStored(currentArticle.getId())) {
                bookmarkManager.delete(currentArticle.getId());
                stored = false;

                toggleBookmarkedButton(false);
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.bookmark_removed),
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                bookmarkManager.add(currentArticle);
                stored = true;

                toggleBookmarkedButton(true);
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.article_saved),
                        Toast.LENGTH_SHORT)
                        .show();
            }

            // The BookmarkEvent needs the page's container info, so it is sent only when that view
            // is found.
            if (containerInfo != null) {
                eventBus.send(new BookmarkEvent(containerInfo, stored));
            } else {
                Timber.w("handleSaveAction called with a null eventBus, skipping event.");
            }
        } else {
            Timber.e("currentArticle.id is null");
        }
    }

    /**
     * setupBookmark set bookmark
     */
    protected void setupBookmark() {
        //check if current Article is stored as bookmark
        final ViewPager viewPager = getCurrentViewPager();
        // Callers need a pager in place; without one this throws IllegalStateException.
        if (viewPager != null) {
            final List<String> screenIds = getScreenIds();
            if (screenIds == null) {
                return;
            }

            // Out-of-range positions, such as position 3 with two screen ids, leave the icon
            // unchanged.
            final int currentArticlePosition = viewPager.getCurrentItem();
            if (currentArticlePosition < 0 || currentArticlePosition >= screenIds.size()) {
                return;
            }

            String currentArticleId = null;
            final StoredArticleMetadata currentArticle = loadedArticleMetadatas.get(currentArticlePosition);
            // A loaded page uses its metadata id. An unloaded one falls back to the raw screen id,
            // which for a deep link is the URL.
            if (currentArticle != null) {
                currentArticleId = currentArticle.getId();
            } else  if(currentArticlePosition < screenIds.size()){
                //In the case where we have a LINKED_ARTICLE and the currentArticle is not loaded we use the original value of the screenId
                //to initialize the currentArticleId
                currentArticleId = screenIds.get(currentArticlePosition);
            }

            if (currentArticleId != null) {
                toggleBookmarkedButton(bookmarkManager.isStored(currentArticleId));
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * toggleBookmarkedButton toggle the state of the bookmarked button, tint the icon and
     * change the resource of bookmarked icon
     *
     * @param bookmarked this boolean indicate if we tint the bookmarked button
     */
    private void toggleBookmarkedButton(final boolean bookmarked) {

        if (menu == null) {
            Timber.w("toggleBookmarkedButton called with a null menu, skipping.");
            return;
        }

        final MenuItem saveAction = menu.findItem(R.id.save_action);
        if (saveAction == null) {
            return;
        }

        // Filled icon when bookmarked, outline icon when not.
        saveAction.setIcon(bookmarked
                ? R.drawable.ic_bookmark
                : R.drawable.ic_bookmark_border);

        final List<String> screenIds = getScreenIds();
        if (screenIds != null) {
            // The tint comes after setIcon because it targets the newly set drawable. It uses the
            // same accent color as the other menu icons.
            getBarStyleForScreen(screenIds.get(currentScreen())) // Optional<BarStyle>
                    .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles)) // Optional<Integer>
                    .ifPresent(color ->  //Consumer
                            DrawableCompat.setTint(saveAction.getIcon(), color));
        }

        // The title names the action a tap will perform: remove when bookmarked, bookmark
        // otherwise.
        menu.findItem(R.id.save_action).setTitle(getString(bookmarked ? R.string.remove_bookmark : R.string.bookmark));
    }

    /**
     * Gets information about how to style the Theater for a screen
     */
    protected Optional<BarStyle> getBarStyleForScreen(final String screenId) {
        // The screenId argument is ignored. The style is looked up by theater id, so every page
        // shares one style, and the result is empty when the manager or the theater id is missing.
        final BarStyleManager barStyleManager = getBarStyleManager();
        final String theaterId = getTheaterId();

        if (barStyleManager != null && theaterId != null) {
            return Optional.ofNullable(barStyleManager.getBarStyle(theaterId));
        } else {
            return Optional.empty();
        }
    }

    public String getDomain() {
        return domain;
    }

    private void prepareInterstitialAd() {
        // Set before the request so onPageSelected skips counting until a callback clears it.
        // Success and error both clear it, so a failed load does not stop the counting.
        adLoading = true;
        interstitialTrigger.prepareInterstitialAd(
                vendorExtensions,
                new AdLoadListener() {
                    @Override
                    public void onError() {
                        Timber.e("interstitial ad failed to load: ");
                        adLoading = false;
                    }

                    @Override
                    public void onSuccess() {
                        Timber.e("interstitial ad loaded");
                        adLoading = false;
                    }
                });
    }

    @Override
    protected void onErrorLoadingTheater(Throwable error, App app, String jumpToItemId) {
        super.onErrorLoadingTheater(error, app, jumpToItemId);
    }
}
