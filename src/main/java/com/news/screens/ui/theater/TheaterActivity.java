package com.news.screens.ui.theater;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.frames.Frame;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.misc.PersistedScreenFragment;
import com.news.screens.ui.misc.PersistedScreenFragmentKt;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class TheaterActivity extends AppCompatActivity implements HasScreenKitTheaterComponent, FrameOwner, NavigationView.OnNavigationItemSelectedListener, PersistedScreenView {

    //region Working Variables
    public static String CURRENT_SCREEN = "TheaterActivity.currentScreen";
    public static String THEATER_ID = "TheaterActivity.theaterId";
    public static String SCREEN_IDS = "TheaterActivity.screenIds";
    public static String TARGET_SCREEN_ID = "TheaterActivity.targetScreenId";
    public static String APP_STATE = "TheaterActivity.app";
    public static String COLOR_STYLES = "TheaterActivity.colorStyles";
    public static String TITLE = "TheaterActivity.title";
    protected final TriggerEventTypeListener triggerEventTypeListener = new TriggerEventTypeListener();
    private final CompositeDisposable disposable = new CompositeDisposable();
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();
    private App<?> app;
    private int currentScreen;
    private List<String> screenIds;
    private String targetScreenId;
    private String theaterId;
    private BetterViewAnimator animator;
    private FrameLayout content;
    private PermanentSnackbarLayout snackbarLayout;
    private BarStyleManager barStyleManager;
    private ViewPager viewPager;
    private Toolbar toolbar;
    private TheaterPagerListener theaterPagerListener;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private HashMap<MenuItem, Navigation.NavigationItem> drawerNavigationItems;
    private ScreenKitTheaterSubcomponent theaterSubcomponent;
    private TheaterAdapter theaterAdapter;
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;
    private String title;
    private Disposable framesDisposable = Disposables.empty();
    protected boolean isRestoredState;
    private PersistedScreenPresenter persistedScreenPresenter = null;
    //endregion Working Variables
    //region Dependency Injection

    @Inject
    protected SKAppConfig appConfig;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected Router router;
    @Inject
    protected ColorStyleHelper colorStyleHelper;
    @Inject
    protected ImageLoader imageLoader;
    @Inject
    protected SchedulersProvider schedulersProvider;
    @Inject
    AppRepository appRepository;
    @Inject
    TheaterRepository theaterRepository;
    @Inject
    RequestParamsBuilder requestParamsBuilder;
    @Inject
    protected TextScaleCycler textScaleCycler;
    @Inject
    protected TheaterScreensLoadConfig theaterScreensLoadConfig;
    //endregion Dependency Injection

    //region Lifecycle
    @Override
    @CallSuper
    protected void onCreate(final Bundle savedInstanceState) {
        // Parameters are read before the subcomponent is built and before super.onCreate, so
        // theaterId, screenIds and a restored app are already set when injection and view setup
        // run.
        initParams(getIntent(), savedInstanceState);
        theaterSubcomponent = buildTheaterSubcomponent();
        // Injection must come before super.onCreate and initViews, because initViews reads
        // appConfig and would fail on a null field.
        inject();
        super.onCreate(savedInstanceState);
        setContentView(layoutId());

        Util.filterTouchesWhenObscured(this);

        initViews();

        // A non-null app here can only come from the saved state bundle in initParams, so its
        // presence marks a restore; the app is then reused instead of being fetched again.
        if (app == null) {
            isRestoredState = false;
            loadApp(false);
        } else {
            isRestoredState = true;
            setApp(app, false);
        }
    }

    protected void inject() {
        getTheaterSubcomponent().inject(this);
    }

    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        return (((HasScreenKitComponent)getApplicationContext()).getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
         ).build();
    }

    @NonNull
    @Override
    public ScreenKitTheaterSubcomponent getTheaterSubcomponent(){
        return theaterSubcomponent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willAppear);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The page is saved only when a pager exists; on restore initParams then falls back to
        // page 0.
        if (viewPager != null) outState.putInt(CURRENT_SCREEN, viewPager.getCurrentItem());
        outState.putString(THEATER_ID, getTheaterId());
        List<String> screenIds = getScreenIds();
        // The list is copied into an ArrayList because the Bundle API only accepts ArrayList; a
        // null list is stored as null so that restore keeps the null.
        outState.putStringArrayList(SCREEN_IDS, (screenIds == null ? null : new ArrayList<>(screenIds)));
        outState.putSerializable(APP_STATE, app);
        // The map is copied into a HashMap so the value is Serializable and matches the HashMap
        // cast in initParams.
        outState.putSerializable(COLOR_STYLES, new HashMap<>(colorStyles));

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending app and theater callbacks, so they can no longer touch views
        // after destruction.
        super.onDestroy();
        // clear disposes the current subscriptions and dispose also rejects any added later, so
        // late loads are dropped at once.
        disposable.clear();
        disposable.dispose();
        framesDisposable.dispose();
        if (theaterAdapter != null) {
            theaterAdapter.willDestroy();
        }
    }
    //endregion Lifecycle

    //region Layout/View/Rendering

    @LayoutRes
    protected int layoutId() {
        return R.layout.theater_content;
    }
    //endregion Layout/View/Rendering

    //region Data usage/transformation

    @Deprecated
    public final AppRepository getAppRepository() {
        return appRepository;
    }

    /**
     * Load the app for a theater. Will notify the adapter, if available, when a new app has
     * been loaded.
     * <p>
     * Subclasses may override to load an app differently.
     *
     * @param fromExplicitNetworkRequest whether to force a network fetch of the app.
     */
    public void loadApp(boolean fromExplicitNetworkRequest) {
        // Returning here skips dismissLoadMessage, so any banner that is showing stays visible.
        if (appRepository == null) {
            Timber.w("Failed to load the app because the repository is null");
            return;
        }

        final String appId = appConfig.getApplicationId();

        Observable<App<?>> appObservable = fromExplicitNetworkRequest
                ? appRepository.forceFetch(appId, Collections.emptyMap())
                : appRepository.get(appId, Collections.emptyMap());

        disposable.add(appObservable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new Consumer<App<?>>() {
                               @Override
                               public void accept(final App<?> app) {
                                   setApp(app, fromExplicitNetworkRequest);
                               }
                           },
                        this::errorLoadingApp)
        );

        // The banner is hidden as soon as the request is started, not when it finishes; a later
        // failure shows it again through errorLoadingApp.
        dismissLoadMessage();
    }

    public App<?> getApp() {
        return app;
    }

    private void setApp(App<?> app, boolean fromExplicitNetworkRequest) {
        this.app = app;
        // The bar style manager is rebuilt before onAppLoaded so the pager listener created in
        // onTheaterLoaded sees the styles of the new app; getPagerListener throws if it is still
        // null.
        barStyleManager = getBarStyleManager(app);

        if (navigationView != null) {
            setupNavigationView(navigationView, app, currentScreen);
        }

        onAppLoaded(app, fromExplicitNetworkRequest);
    }

    /**
     * Called when a new app has been loaded. Subclasses should override this to initialize
     * themselves with the new app.
     *  @param fromExplicitNetworkRequest whether the app was force fetched from the network.
     * */
    public void onAppLoaded(App<?> app, boolean fromExplicitNetworkRequest) {
        Timber.d("onAppLoaded() called with: app = [" + app.getId() + "], fromExplicitNetworkRequest = [" + fromExplicitNetworkRequest + "]");
        this.app = app;
        loadTheater(app, fromExplicitNetworkRequest);
    }

    /**
     * Load the theater for an app. Will notify the adapter, if available, when a new theater has
     * been loaded.
     */
    public void loadTheater(final App<?> app, final boolean fromExplicitNetworkRequest) {

        // PAGINATED uses the theater embedded in the app unless persisted screens are on, in which
        // case it fetches the theater so the persisted screen data is present. ALL always fetches.
        switch (theaterScreensLoadConfig.getScreensLoad()) {
            case PAGINATED:
                Theater<?, ?> theater = app.getTheater(theaterId);
                if (theater != null) {
                    // Ids passed in by the caller override the theater's own list; when none were
                    // given, the theater's ids are adopted so later lookups by position work.
                    if (screenIds != null && !screenIds.isEmpty()) {
                        Optional.ofNullable(getScreenIds()).ifPresent(theater::setScreensIds);
                    } else {
                        screenIds = theater.getScreensIds();
                    }
                    if (appConfig.getPersistedScreensEnabled()) {
                        // The second argument is fixed to true here, so the explicit flag is not
                        // passed on; the load always uses forceFetch in this path.
                        executeLoadTheater(app, true);
                    } else {
                        onTheaterLoaded(app, theater, fromExplicitNetworkRequest);
                    }
                } else {
                    errorLoadingApp(new IllegalStateException("Load theater called without a theater to load"));
                }
                break;
            case ALL:
                executeLoadTheater(app, fromExplicitNetworkRequest);
                break;
        }
    }

    private void executeLoadTheater(final App<?> app, final boolean fromExplicitNetworkRequest){
        // Both ids must be present; in ALL mode screenIds can only come from the intent or saved
        // state, so a launch without them fails here.
        if (theaterId != null && screenIds != null) {
            Map<String,String> params;
            if(theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.PAGINATED)){
                // In PAGINATED mode a single placeholder id "_" is sent instead of the real ids,
                // so the request does not depend on which screens are listed.
                List<String> tmpScreenIds = Collections.singletonList("_");
                params = requestParamsBuilder.buildParams(theaterId, tmpScreenIds);
            } else{
                params = requestParamsBuilder.buildParams(theaterId, screenIds);
            }

            Observable<Theater<?,?>> theaterObservable = fromExplicitNetworkRequest
                    ? theaterRepository.forceFetch(theaterId, params)
                    : theaterRepository.get(theaterId, params);

            // This flag comes from the load mode, not from fromExplicitNetworkRequest: it is false
            // for ALL and true for every other mode.
            final boolean startsWithNetwork = !theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.ALL);

            Disposable disposable = theaterObservable
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            theater -> onTheaterLoaded(app, theater, startsWithNetwork),
                            throwable -> {
                                Timber.e(throwable, "error loading theater :: %s", throwable.getMessage());
                                errorLoadingApp(throwable);
                                onErrorLoadingTheater(throwable, app, Optional.ofNullable(theaterId).orElse("nullTheaterId"));
                            }
                    );
            this.disposable.add(disposable);
        } else {
            errorLoadingApp(new IllegalStateException(
                    String.format("Invalid state of the Activity while trying to load the theater: theaterId = %s, screenIds = %s", theaterId, screenIds)
            ));
        }
    }

    /**
     * Called when a new theater has been loaded. Subclasses should override this to initialize
     * themselves with the new theater.
     *
     * @param adapterViewStartsWithNetwork whether the adapter should start with the network.
     */
    protected void onTheaterLoaded(App<?> app, final Theater<?, ?> theater, boolean adapterViewStartsWithNetwork) {
        Timber.d("%s called with: app = [ %s ], theater = [ %s ], adapterViewStartsWithNetwork = [ %s ]", "onTheaterLoaded() ::", app.getId(), theater.getId(), adapterViewStartsWithNetwork);

        // The content view is shown only when another child is displayed, which also marks the
        // screen as loaded for errorLoadingApp.
        if (animator != null && animator.getDisplayedChildId() != R.id.content) {
            animator.setDisplayedChildId(R.id.content);
        }

        theaterAdapter = getAdapter(app, adapterViewStartsWithNetwork);

        if (viewPager != null) {
            viewPager.setAdapter(theaterAdapter);
            viewPager.setOffscreenPageLimit(getOffScreenLoadLimit());
        }

        // The old listener is kept so it can be removed after the new one is built; otherwise
        // every reload would add one more listener to the pager.
        TheaterPagerListener lastPageListener = theaterPagerListener;

        theaterPagerListener = getPagerListener(app);
        if (viewPager != null) {
            if (lastPageListener != null) {
                viewPager.removeOnPageChangeListener(lastPageListener);
            }
            viewPager.addOnPageChangeListener(theaterPagerListener);

            // The pager is moved to the saved page before the listener is given its initial page,
            // so restore lands on the same position.
            viewPager.setCurrentItem(currentScreen);

            // the theaterPagerListener will be null if subclasses override
            // getPagerListener() to return null
            if (theaterPagerListener != null) {
                // Only set the list of color styles when none were passed in
                if (colorStyles.isEmpty()) {
                    List<ColorStyle> colorStylesList =
                            Optional.ofNullable(app.getStyles())
                                    .map(styles -> styles.getColorStyles())
                                    .orElse(new ArrayList<>());

                    theaterPagerListener.setColorStylesList(colorStylesList);
                }
                theaterPagerListener.setInitialPage(currentScreen);
            }
        }

        Optional.ofNullable(screenIds).executeIfPresent(screenList -> {
            if (targetScreenId != null && viewPager != null) {

                // If the targetScreenId is being set, we need to get the position of the screen
                // and go there. Update the viewPager to the desired screen
                // and then set the targetScreenId to null so we don't go to the screen again
                int receiveChildId = IntStream.range(0, screenList.size())
                        .filter((i) -> TextUtils.equals(targetScreenId, screenList.get(i)))
                        .findFirst()
                        .orElse(0);

                viewPager.setCurrentItem(receiveChildId);
                // The target is cleared both in the field and in the intent, so a later reload or
                // recreation does not jump to it again.
                targetScreenId = null;
                getIntent().removeExtra(TARGET_SCREEN_ID);
            }
        });

        // The persisted screen is not set up if there is no theater id.
        if (theaterId != null) {
            setupPersistedScreen(app, theater);
        }
    }

    protected int getOffScreenLoadLimit(){
        return theaterScreensLoadConfig.getOffScreenLoadLimit();
    }

    private void setupPersistedScreen(App<?> app, final Theater<?, ?> theater) {
        if (!appConfig.getPersistedScreensEnabled()) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        // Any earlier persisted screen fragment is removed first, so a reload never leaves two
        // fragments with the same tag.
        Fragment persistedScreenFragment = fm.findFragmentByTag(PersistedScreenFragment.TAG);
        if (persistedScreenFragment != null) {
            fm.beginTransaction()
                    .remove(persistedScreenFragment)
                    .commitNowAllowingStateLoss();
        }

        Optional.ofNullable(theater.getPersistedScreen())
                .ifPresent(persistedScreen -> {
                    setPersistentScreenPosition(theater.getPersistedScreenMode(), theater.getPersistedScreenPosition());
                    PersistedScreenFragment fragment = new PersistedScreenFragment();
                    PersistedScreenFragmentKt.withArguments(fragment, app, theater, persistedScreen);

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.persisted_screen_container, fragment, PersistedScreenFragment.TAG)
                            .commitNowAllowingStateLoss();
                });
    }

    protected void setupNavigationView(NavigationView navigationView, App<?> app, int currentScreen) {
        String activeScreenId = "";
        // The bounds check leaves activeScreenId empty when currentScreen is out of range. An
        // empty id matches no item, so nothing is checked.
        if (theaterId != null && screenIds != null && screenIds.size() > 0 && currentScreen < screenIds.size()) {
            activeScreenId = screenIds.get(currentScreen);
        }

        // Initialize Navigation Drawer
        navigationView.setNavigationItemSelectedListener(this);

        // The menu is rebuilt from scratch on every app load, and the item map below is replaced
        // to match it.
        navigationView.getMenu().clear();

        // Get the navigation data using app.getNavigation
        final Navigation breadCrumbNavigation = app.getNavigation(Navigation.NavigationType.LEFT, getTheaterId());
        drawerNavigationItems = new HashMap<>();
        int position = 0;

        if (breadCrumbNavigation != null && breadCrumbNavigation.getGroups() != null) {
            for (Navigation.NavigationGroup breadcrumbSection : breadCrumbNavigation.getGroups()) {
                List<Navigation.NavigationItem> breadcrumbItems = breadcrumbSection.getItems();
                // A SubMenu is a grouping of the breadCrumbItems in a Section, with a name
                SubMenu subMenu = navigationView.getMenu().addSubMenu(breadcrumbSection.getName() == null ? null : breadcrumbSection.getName().getText());
                for (Navigation.NavigationItem breadcrumbItem : breadcrumbItems) {
                    // A Item is an entry in the SubMenu, or breadCrumbSection, with a name
                    MenuItem item = subMenu.add(0, position, 0, breadcrumbItem.getName().getText());

                    item.setChecked(shouldCheckNavigationItem(breadcrumbItem, activeScreenId));
                    drawerNavigationItems.put(item, breadcrumbItem);
                    position++;
                }
            }
            // The pager is synced to the active screen only when navigation data exists.
            navigateTo(activeScreenId);
        }
    }

    /**
     * Used in {@link #setupNavigationView} to determine which nav item to check.
     * The default implementation will check items by screenId if present, or theaterId.
     * Subclasses may override to create a custom check logic.
     */
    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem breadcrumbItem, String activeScreenId) {
        return navigationItemContainsScreenId(breadcrumbItem, activeScreenId);
    }

    /**
     * Helper for context independent logic that checks if a breadcrumbItem contains a screenId
     */
    protected boolean navigationItemContainsScreenId(Navigation.NavigationItem breadcrumbItem, String activeScreenId) {
        if (breadcrumbItem == null || activeScreenId == null)
            return false;
        else {
            // An item with a screen id matches only that screen. An item without one matches when
            // the active id equals its theater id.
            return activeScreenId.equals(breadcrumbItem.getScreenId()) || (breadcrumbItem.getScreenId() == null && activeScreenId.equals(breadcrumbItem.getTheaterId()));
        }
    }

    /**
     * Update which row resembles an active contents of the viewPager in navigation view
     *
     * @param activeScreenId - If != null and while contained in drawerNavigationItems, highlight the breadcrumb item that matches.
     */
    protected void updateNavigationViewSelection(final String activeScreenId) {
        if (drawerNavigationItems != null && navigationView != null) {
            for (MenuItem menuItem : drawerNavigationItems.keySet()) {
                // This check is always true because the loop iterates over the map's own keys, so
                // the else branch is never reached.
                if (drawerNavigationItems.containsKey(menuItem)) {
                    menuItem.setChecked(shouldCheckNavigationItem(drawerNavigationItems.get(menuItem), activeScreenId));
                } else {
                    menuItem.setChecked(false);
                }
            }
        }
    }

    /**
     * Uncheck all items of the navigation view.
     */
    protected void clearNavigationViewItems() {
        if (navigationView == null) {
            return;
        }
        for (int i = 0 ; i < navigationView.getMenu().size() ; i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    protected void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if (drawerNavigationItems != null && drawerNavigationItems.containsKey(menuItem)) {
            final Navigation.NavigationItem navigationItem = drawerNavigationItems.get(menuItem);

            final String screenId = navigationItem.getScreenId();
            final String theaterId = navigationItem.getTheaterId();

            // If the app has not loaded, an empty app id is passed.
            Map<String,String> params =  requestParamsBuilder.buildParams(Optional.ofNullable(app).map(App::getId).orElse(""), theaterId, null);

            disposable.add(theaterRepository.get(theaterId, params)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Theater>() {
                        // Only the first emission navigates, so a repository that emits a cached
                        // value and then a network value does not open the screen twice.
                        boolean isFirstEmission = true;

                        @Override
                        public void accept(Theater theater) {
                            if (isFirstEmission) {
                                isFirstEmission = false;
                                goToScreen(theater, screenId, navigationItem.getName().getText());
                            }
                        }
                    }, Timber::e)
            );
            return true;
        }
        return false;
    }

    /**
     * Navigates to a given screen using a theater. If screenId is null, will use the theater's first screen.
     */
    private void goToScreen(Theater<?,?> theater, String screenId, String navigationTitle) {

        // When no screen id is given, the first screen of the theater is used. A theater with no
        // screens only logs an error.
        if (screenId == null && !theater.getScreensIds().isEmpty()) {
            screenId = theater.getScreensIds().get(0);
        }

        if (screenId != null) {
            router.goToScreen(this,
                    theater.getScreensIds(),
                    colorStyles,
                    screenId,
                    theater.getId(),
                    theater.getType(),
                    navigationTitle,
                    null);
            closeDrawer();
        } else {
            Timber.e("Navigation error: tried to load theater without screens");
        }
    }

    /**
     * Creates an OnPageChangeListener. Exposed so subclasses can override.
     * If the subclass returns null, then no OnPageChangeListener will be added
     * to the viewPager when the app is loaded.
     */
    protected TheaterPagerListener getPagerListener(App<?> app) {
        Toolbar toolbar = this.toolbar;

        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar");
        }

        BarStyleManager barStyleManager = this.barStyleManager;

        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager");
        }

        List<String> screenIds = this.screenIds;

        if (screenIds == null) {
            throw new IllegalStateException("getPagerListener called with a null screenIds");
        }

        return new TheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.emptyList(),
                colorStyles,
                imageLoader,
                appConfig,
                colorStyleHelper,
                this::onPageSelected
        );
    }

    public void applyBarStyle(BarStyle barStyle, @Nullable String colorStyleType) {
        if (theaterPagerListener != null) {
            theaterPagerListener.applyBarStyle(barStyle, colorStyleType);
        }
    }

    /**
     * Called when a new container is selected.
     * <p>
     * When called, the contained screen should add its frames to the activity
     */
    protected void onPageSelected(int position) {
        // The old page is paused before the new one is resumed, and before currentScreen changes,
        // because the pause lookup uses the old position.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);

        getContainerViewByPosition(position).ifPresent(BaseContainerView::willAppear);

        currentScreen = position;
        injectFrames();

        if (navigationView != null) {
            // The bound is checked on currentScreen, which is already equal to position here, so
            // the get below cannot go out of range.
            if (screenIds != null && currentScreen < screenIds.size()) {
                updateNavigationViewSelection(screenIds.get(position));
            }
        }
    }

    /**
     * Create a ViewPager to hold the theater content view. Subclasses can override this to
     * return a custom ViewPager or adjust the ViewPager.
     */
    public ViewPager getViewPager() {
        return new ViewPager(this);
    }

    public ViewPager getCurrentViewPager() {
        return viewPager;
    }

    /**
     * Creates an Screen viewed event and sends it to the EventBus.
     *
     * @param containerInfo    {@link ContainerInfo} of the screen that was viewed.
     * @param startingPosition the position of the container that was viewed.
     */
    protected void sendScreenEvent(ContainerInfo containerInfo, int startingPosition) {
        if (containerInfo == null) {
            Timber.w("sendScreenEvent called with a null containerInfo, skipping.");
            return;
        }
        eventBus.send(new ScreenLoaded(containerInfo.type, containerInfo, startingPosition));
    }

    /**
     * Maps the last trigger event type of the current screen to an int: the first type gives 1,
     * the second gives 0 and any other gives -1.
     */
    protected final int getCurrentScreenTriggerEventType() {
        int triggerEventType;

        // This switch uses enum ordinals, so reordering the constants of the trigger event type
        // would change the result.
        switch (triggerEventTypeListener.getLastTriggerEventType().ordinal()) {
            case 0:
                triggerEventType = 1;
                break;

            case 1:
                triggerEventType = 0;
                break;

            default:
                triggerEventType = -1;
                break;
        }
        return triggerEventType;
    }

    public void setDrawerEnabled(boolean enabled) {
        if (drawerLayout == null) {
            Timber.w("Failed to setDrawerEnabled because the drawerLayout is null.");
            return;
        }
        if (enabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(enabled);
        }
    }

    protected void injectFrames() {
        if (!appConfig.getInjectFramesOnSwipe()) return;

        if (viewPager != null) {
            // Container views are tagged with their integer position, so the current page is found
            // by its index used as a tag.
            BaseContainerView baseContainerView = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (baseContainerView != null) {
                baseContainerView.injectFrames();
            }
        }
    }
    //endregion Data usage/transformation

    //region Helper Classes

    /**
     * Navigate to a screen with a given screenId, if it belongs to this theater.
     *
     * @param screenId Id of the screen to load.
     * @return false.
     */
    public boolean navigateTo(String screenId) {
        if (screenId != null && screenIds != null && screenIds.contains(screenId)) {
            if (viewPager != null) {
                viewPager.setCurrentItem(screenIds.indexOf(screenId));
            }
        }
        // This always returns false, even when the pager moved.
        return false;
    }

    /**
     * Creates an Optional of the current visible screen in the ViewPager. Returns empty if there
     * isn't a visible or non-BaseContainerView.
     */
    public Optional<Screen<?>> getCurrentScreen() {
        Optional<Screen<?>> screen = Optional.empty();

        if (viewPager != null) {
            View currentView = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (currentView != null) {
                screen = Optional.of(currentView)
                        .filter(view -> view instanceof BaseContainerView)
                        .map(view -> (BaseContainerView) view)
                        .map(containerView -> (Screen<?>) containerView.getScreen());
            }
        }
        return screen;
    }

    /**
     * Sets the current visible screen position.
     *
     * @param position of current visible screen
     */

    public void setCurrentScreen(int position) {
        this.currentScreen = position;
    }

    /**
     * Gets the current page the user is currently on
     */
    public int currentScreen() {
        return currentScreen;
    }

    /**
     * Get a BaseContainerView using its position. If the ViewPager or the view at the position
     * aren't available, the Optional will be empty.
     *
     * @param pos Position of the screen to get
     */
    public Optional<BaseContainerView> getContainerViewByPosition(int pos) {
        Optional<BaseContainerView> containerView = Optional.empty();

        if (viewPager != null) {
            // The cast assumes that every view tagged with a position is a BaseContainerView; any
            // other view would throw ClassCastException.
            containerView = Optional.ofNullable((BaseContainerView) viewPager.findViewWithTag(pos));
        }
        return containerView;
    }

    public void errorLoadingApp(Throwable throwable) {
        Runnable retryTask = new Runnable() {
            @Override
            public void run() {
                // Retry reloads from the repository without forcing the network.
                loadApp(false);
            }
        };
        // The full error view is used only while the content view is not yet displayed. Once
        // content is showing, the banner is used so the loaded pages stay visible.
        if (animator != null && animator.getDisplayedChildId() != R.id.content) {
            animator.setDisplayedChildId(R.id.error);
            animator.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryTask.run();
                }
            });
        } else {
            showLoadMessage(
                    getResources().getString(R.string.offline_banner_message),
                    getResources().getString(R.string.retry),
                    retryTask
            );
        }
        Timber.e(throwable, "Error loading the theater");
    }

    /**
     * Called when there was any error loading the theater.
     */
    @SuppressWarnings("unused")
    protected void onErrorLoadingTheater(Throwable throwable, App app, String theaterId) {
        Timber.w("onErrorLoadingTheater() called with: app = [" + app + "], theaterId = [" + theaterId + "]");
    }

    /**
     * Show a ticker with a message, a button, and an action to take when the button is pressed.
     * Subclasses may override and provide their own ticker implementation.
     */
    protected void showLoadMessage(String text, String actionText, final Runnable actionTask) {
        if (snackbarLayout == null) {
            return;
        }
        snackbarLayout.setVisibility(View.VISIBLE);
        snackbarLayout.setText(text);
        snackbarLayout.setAction(actionText, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                actionTask.run();
            }
        });
    }

    /**
     * Dismiss the ticker if one is showing. This method is called by loadApp.
     */
    protected void dismissLoadMessage() {
        if (snackbarLayout == null) {
            return;
        }
        // Hide the snack bar on the bottom if it was showing
        snackbarLayout.setVisibility(View.GONE);
        snackbarLayout.setText("");
        snackbarLayout.setAction("", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    private void showLoadingProgressBar() {
        Optional.ofNullable(getLoadingLayoutId())
                .executeIfPresent(layoutId ->
                    Optional.ofNullable(animator)
                            .executeIfPresent(animator -> animator.setDisplayedChildId(layoutId.get()))
                )
                .executeIfAbsent(() -> Timber.w("Could not find an ID to display a loading progress bar"));
    }

    protected Optional<Integer> getLoadingLayoutId() {
        if (findViewById(R.id.loading) != null) {
            return Optional.of(R.id.loading);
        }
        if (findViewById(R.id.progress_bar) != null) {
            // The loading layout is preferred over the progress bar when both exist.
            return Optional.ofNullable(R.id.progress_bar);
        }
        return Optional.ofNullable((Integer) null);
    }

    /**
     * Get the params for the activity.
     *
     * @param intent to get the params from if the bundle is null
     * @param savedInstanceState to get the params from if they were already saved
     */
    protected void initParams(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            theaterId = intent.getStringExtra(THEATER_ID);
            screenIds = intent.getStringArrayListExtra(SCREEN_IDS);
            targetScreenId = intent.getStringExtra(TARGET_SCREEN_ID);
            title = intent.getStringExtra(TITLE);
            colorStyles = Optional.ofNullable((HashMap<String, ColorStyle>) intent.getSerializableExtra(COLOR_STYLES))
                    .orElse(new HashMap<>());
        }
        if (savedInstanceState != null) {
            // Saved values win over intent extras, but only for keys that were actually saved; a
            // missing key keeps the value read from the intent.
            if (savedInstanceState.containsKey(THEATER_ID)) {
                theaterId = savedInstanceState.getString(THEATER_ID);
            }
            if (savedInstanceState.containsKey(SCREEN_IDS)) {
                screenIds = savedInstanceState.getStringArrayList(SCREEN_IDS);
            }
            // currentScreen is reset to 0 whenever there is no saved state, so an intent cannot
            // choose the starting page except through TARGET_SCREEN_ID.
            currentScreen = savedInstanceState.getInt(CURRENT_SCREEN, 0);
            // Only the bundle supplies the app, so a fresh launch always leaves app null and
            // triggers loadApp.
            app = (App<?>) savedInstanceState.getSerializable(APP_STATE);
            colorStyles =
                    Optional.ofNullable((HashMap<String, ColorStyle>) savedInstanceState.getSerializable(COLOR_STYLES))
                        .orElse(new HashMap<>());
        } else {
            currentScreen = 0;
        }
    }

    /**
     * Initialize any listener for the viewpager
     *
     * @return all the listeners to be added
     */
    protected List<ViewPager.OnPageChangeListener> initPageChangeListeners() {
        return Collections.singletonList(triggerEventTypeListener);
    }

    /**
     * initialize all the views we will use
     */
    protected void initViews() {
        // This runs before animator is assigned, so the Optional around animator is empty here and
        // the progress bar is not shown.
        showLoadingProgressBar();

        animator = findViewById(R.id.animator);
        content = findViewById(R.id.content);

        // Nothing else to set up if the content already holds a screen pager.
        if (content.findViewById(R.id.screen_pager) != null) return;

        snackbarLayout = findViewById(R.id.stickybanner);
        viewPager = getViewPager();
        List<ViewPager.OnPageChangeListener> listeners = initPageChangeListeners();

        for (ViewPager.OnPageChangeListener listener : listeners) {
            viewPager.addOnPageChangeListener(listener);
        }

        // The id lets the check above find this pager if initViews runs again and detect that it
        // is already set up.
        viewPager.setId(R.id.screen_pager);
        if (!appConfig.getPersistedScreensEnabled()) {
            content.addView(viewPager);
        } else {
            // The persisted screen container sits at the bottom, the pager fills the space above it.
            RelativeLayout theaterContentRootLayout = new RelativeLayout(this);
            content.addView(theaterContentRootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            FrameLayout persistedScreenContainer = new FrameLayout(this);
            persistedScreenContainer.setId(R.id.persisted_screen_container);
            RelativeLayout.LayoutParams persistedScreenLayoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                persistedScreenLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            theaterContentRootLayout.addView(persistedScreenContainer, persistedScreenLayoutParams);

            RelativeLayout.LayoutParams viewPagerLayoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Placing the pager above the container keeps the persisted screen from covering the
            // pager's content.
            viewPagerLayoutParams.addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container);
            theaterContentRootLayout.addView(viewPager, viewPagerLayoutParams);
        }

        // The drawer is set up before the toolbar, because the drawer toggle needs navigationView
        // and drawerLayout to be already set.
        if (findViewById(R.id.drawer_layout) != null) {
            initDrawer();
        }

        if (findViewById(R.id.toolbar) != null) {
            initToolbar();
        }
    }

    /**
     * Set up the toolbar according to the app configurations
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The icon and title are cleared so that the toggle, when present, is the only thing that
        // supplies the navigation indicator.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(supportActionBar -> supportActionBar.setTitle(null));

        if (toolbar != null && navigationView != null && drawerLayout != null) {
            actionBarDrawerToggle = new ActionBarDrawerToggle(
                    this,
                    drawerLayout,
                    toolbar,
                    R.string.drawer_open,
                    R.string.drawer_close);

            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();
        }
    }

    /**
     * Init the navigationDrawer
     */
    protected void initDrawer() {
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout == null) {
            throw new IllegalStateException("Did not find the drawerLayout");
        }

        // Lock the drawer unless it is enabled in the config
        if (appConfig.getNavigationDrawerEnabled()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Starts the activity for a result; the callback is not used here.
     */
    @SuppressWarnings({"UnusedParameters", "unused"})
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options, ActivityCallback callback) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * @param screenId    The screen we're trying to navigate to.
     * @param theaterId The theater associated to the screen.
     * @return True if we navigated to the provided screen, false if we didn't.
     */
    public boolean handleScreenRoute(String screenId, String theaterId) {
        // theaterId must not be null here, because equals is called on it.
        if (this.theaterId != null && theaterId.equals(this.theaterId)) {
            if (this.screenIds != null && this.screenIds.contains(screenId)) {
                if (this.viewPager != null) {
                    this.viewPager.setCurrentItem(this.screenIds.indexOf(screenId));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Get a BarStyleManager for the current app. Called whenever a new app is
     * loaded.
     */
    protected BarStyleManager getBarStyleManager(App<?> app) {
        return new BarStyleManager(
                Optional.ofNullable(app.getTheme())
                        .map(theme -> theme.getBarStyles())
                        .orElse(Collections.emptyList())
        );
    }

    // endregion Helper Classes

    // region Getters/Setters
    public List<String> getScreenIds() {
        return screenIds;
    }

    public void setScreenIds(List<String> screenIds) {
        this.screenIds = screenIds;
    }

    public String getTargetScreenId() {
        return targetScreenId;
    }

    @SuppressWarnings("unused")
    public void setTargetScreenId(String targetScreenId) {
        this.targetScreenId = targetScreenId;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public void setTheaterId(String theaterId) {
        this.theaterId = theaterId;
    }

    public BetterViewAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(BetterViewAnimator animator) {
        this.animator = animator;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @SuppressWarnings("unused")
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    @SuppressWarnings("unused")
    public void setBarStyleManager(BarStyleManager barStyleManager) {
        this.barStyleManager = barStyleManager;
    }

    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public TheaterAdapter getTheaterAdapter() {
        return theaterAdapter;
    }

    /**
     * Calls onFramesOfVisibleScreenUpdate every time the {@link BaseContainerView#getFramesObservable()} updates
     *
     * Note: This is technically meant to be called when the container view is contained in the view pager and is visible.
     *
     * @param position the position you want to update
     *
     * @see #onFramesOfVisibleScreenUpdate(List)
     */
    protected void subscribeToFramesVisibleChanged(int position) {
        Optional.ofNullable(getCurrentViewPager())
                .ifPresent(viewPager -> getContainerViewByPosition(position)
                        .executeIfPresent(baseContainerView -> {
                            // The previous subscription is disposed first, so only the frames of
                            // one screen are observed at a time.
                            framesDisposable.dispose();
                            framesDisposable =
                                    ((BaseContainerView<?>) baseContainerView).getFramesObservable()
                                    .subscribe(this::onFramesOfVisibleScreenUpdate);
                        }))
        ;
    }

    /**
     * Callback for when the frames of the visible screen change.
     *
     * @param frames the list of updated frames, hidden or shown
     *
     * @see #subscribeToFramesVisibleChanged(int)
     */
    protected void onFramesOfVisibleScreenUpdate(List<Frame<?>> frames) {
        Timber.i("Visible Frames updated %d", frames.size());
    }

    /**
     * Positions the persisted screen through a new {@link PersistedScreenPresenter} and reports
     * the result to {@link #onPositionPersistedScreenResult(PersistedScreenPositioner.Result)}.
     * Fails when the mode or the position is null.
     */
    protected void setPersistentScreenPosition(Theater.PersistedScreenMode persistedScreenMode, Theater.PersistedScreenPosition persistedScreenPosition) {
        // The result starts as Failure, so a null mode or position is reported without building a
        // presenter.
        PersistedScreenPositioner.Result result = new PersistedScreenPositioner.Result.Failure(
                new PersistedScreenPositioner.ConfigurationNotSupportedException("PersistedScreenMode position and mode must not be null")
        );

        if (persistedScreenMode != null && persistedScreenPosition != null) {
             persistedScreenPresenter = new PersistedScreenPresenter(this, this);
             result = persistedScreenPresenter.movePersistedScreenByConfig(
                    new PersistedScreenConfig(
                            persistedScreenMode,
                            persistedScreenPosition
                    )
             );
        }

        onPositionPersistedScreenResult(result);
    }

    /**
     * Designed to be implemented in any class that extends the TheaterActivity
     *
     * The extending activity can provide its own definition of what should be done on a result
     * given conventions of that activities use case.
     *
     * @param result the result of positioning the persisted screen
     */
    @Override
    public void onPositionPersistedScreenResult(PersistedScreenPositioner.Result result) {
        // A result with a throwable is logged at ERROR level, and one without at DEBUG.
        Timber.log((result.getThrowable() == null ? Log.DEBUG : Log.ERROR), result.getThrowable());
    }

    /**
     * @return the root {@link View} of the layout. Used for measuring to position persisted screen.
     */
    @Override
    public ViewGroup getRootLayout() {
        return findViewById(R.id.theater_content_root_layout);
    }

    /**
     * @return the container the persisted screen is put into for positioning.
     */
    @Override
    public ViewGroup getPersistedScreenContainer() {
        return findViewById(R.id.persisted_screen_container);
    }

    /**
     * @return the content {@link ViewGroup} which is the content an error view or progress bar may be in or replaced with.
     */
    @Override
    public ViewGroup getContentViewGroup() {
        return findViewById(R.id.animator);
    }

    /**
     * Create a TheaterAdapter to hold the theater content. Subclasses must override this to
     * return a concrete implementation.
     * @param startsWithNetworkFirst whether this adapter will be used with networkFirst.
     */
    protected abstract TheaterAdapter getAdapter(App<?> app, boolean startsWithNetworkFirst);
    //endregion Getters/Setters

    @Override
    public ViewGroup getBottomTabsContainer() {
        return null;
    }

    @Override
    public ViewGroup getTopTabsContainer() {
        return null;
    }
}
