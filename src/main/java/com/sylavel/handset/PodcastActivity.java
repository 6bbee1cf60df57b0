/*
 * Hosts the podcast section: it sets up navigation, the toolbar, a bottom-sheet mini player, a
 * connection-error snackbar and page analytics for the podcast fragments. onCreate builds
 * everything in order: view model, toolbar, navigation graph with start arguments, title updates
 * per destination, then the mini player and back-stack listener. Fragments call back through the
 * navigation-listener methods to browse categories, open or save channels and report connection
 * status. Login state is refreshed on each resume and decides whether opening a channel navigates
 * or starts the roadblock screen. Analytics events come in as main-thread event-bus subscriptions
 * and go to the shared tracker.
 */
package com.sylavel.handset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylavel.android_analytics.OmnitureAnalyticsTracker;
import com.sylavel.api.auth.AuthManager;
import com.sylavel.handset.podcast.PodcastNavGraphDirections;
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsHelper;
import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.model.AnalyticsEventType;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent;
import com.sylavel.handset.podcast.storage.SavedChannelManager;
import com.sylavel.handset.podcast.ui.fragment.PodcastBrowseDirections;
import com.sylavel.handset.podcast.ui.fragment.PodcastNavigationListener;
import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.handset.podcast.ui.viewmodel.PodcastActivityViewModel;
import com.sylavel.handset.widget.AppSnackbar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PodcastActivity extends BaseActivity implements ConnectionStatusListener, PodcastNavigationListener {
    /**
     * Lazily created map from view id to the View found for it; only findCachedView reads and
     * fills it.
     */
    private HashMap _$_findViewCache;
    /**
     * Set in onCreate from the activity-scoped ViewModelProviders lookup, so openChannel must not
     * run before onCreate.
     */
    private PodcastActivityViewModel activityViewModel;
    /**
     * Holds the connection snackbar between calls; null means none is built, and
     * showConnectionError rebuilds it on demand.
     */
    private AppSnackbar snackbar;
    /**
     * Created once by setupMiniPlayer and registered as a lifecycle observer; onDestroy removes
     * that observer.
     */
    private PodcastServiceConnector serviceConnector;
    private OmnitureAnalyticsTracker tracker;
    /**
     * Starts as true and is overwritten from AuthManager in every onResume, so before the first
     * resume openChannel treats the user as logged in.
     */
    private boolean loggedIn = true;
    /**
     * Last channel passed to openChannel, kept so openRoadblock can pass it on after the roadblock
     * screen is started.
     */
    private ChannelInfo channelInfo;

    /**
     * Lets the snackbar's click listener read the field at click time, so it dismisses whatever
     * snackbar is current then, not the one present when the listener was built.
     */
    public static final /* synthetic */ AppSnackbar access$getSnackbar$p(PodcastActivity activity) {
        return activity.snackbar;
    }

    /**
     * Sends a page view tagged with the brand and site names from string resources; nothing is
     * sent when the application context is null.
     */
    private final void sendAnalytics(String pageName, Map<String, String> metaData) {
        Context applicationContext = this.getApplicationContext();
        if (applicationContext != null) {
            OmnitureAnalyticsTracker analyticsTracker = this.tracker;
            analyticsTracker.trackPageView(applicationContext, this.getString(R.string.analytics_brand_name), this.getString(R.string.analytics_site_name), pageName, (Map) metaData);
        }

    }

    /**
     * Runs on every back-stack change: with entries left it calls onBackPressed again, and once
     * the count reaches zero it finishes this activity and starts MainActivity.
     */
    private final void addBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) (new FragmentManager.OnBackStackChangedListener() {
            @Override
            public final void onBackStackChanged() {
                FragmentManager fragmentManager = PodcastActivity.this.getSupportFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    PodcastActivity.this.onBackPressed();
                } else {
                    PodcastActivity.this.finish();
                    Intent intent = new Intent((Context) PodcastActivity.this, MainActivity.class);
                    PodcastActivity.this.startActivity(intent);
                }

            }
        }));
    }

    /**
     * Starts RoadblockActivity with a roadblock type extra of 6 and the podcast title as the
     * action bar title resource id.
     */
    private final void openRoadblock() {
        Intent intent = new Intent(this.getApplicationContext(), RoadblockActivity.class);
        intent.putExtra("extra_roadblock_type", 6);
        intent.putExtra("extra_actionbar_title", R.string.podcast);
        this.startActivity(intent);
        // The stored channel is passed to the default EventBus only if openChannel recorded one
        // before this call.
        if (this.channelInfo != null) {
            EventBus eventBus = EventBus.getDefault();
            ChannelInfo pendingChannel = this.channelInfo;
            eventBus.e(pendingChannel);
        }
    }

    /**
     * Wires the mini player view as a bottom sheet and keeps the nav host's bottom padding matched
     * to the sheet so the sheet does not cover fragment content.
     */
    private final void setupMiniPlayer() {
        final BottomSheetBehavior sheet = BottomSheetBehavior.from((MiniPlayerView) this.findCachedView(R.id.activity_podcast_mini_player_view));
        Fragment navHostFragment = this.getSupportFragmentManager().findFragmentById(R.id.podcast_nav_host_fragment);
        // Null when the nav host fragment is not found; the padding code then skips its update.
        final View navHostView = navHostFragment != null ? navHostFragment.I() : null;
        sheet.a((BottomSheetBehavior.BottomSheetCallback) (new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Stays null for states other than 3 and 5, which leaves the padding unchanged.
                Integer landPadding = null;
                // 1: dragging, 3: expanded, 5: hidden
                switch(newState) {
                    case 1:
                        sheet.d(3);
                        break;
                    case 3:
                        // The dimension is truncated to whole pixels, so a height of 72.5px gives
                        // a padding of 72.
                        landPadding = (int)PodcastActivity.this.getResources().getDimension(R.dimen.mini_player_height);
                        break;
                    case 5:
                        landPadding = 0;
                }

                // Only the bottom padding changes; left, top and right are read back from the view
                // and kept.
                if (landPadding != null) {
                    int bottomPadding = ((Number)landPadding).intValue();
                    View view = navHostView;
                    if (view != null) {
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
                    }
                }

            }
        }));
        // Guarded so a second call does not create another connector or register another lifecycle
        // observer.
        if (this.serviceConnector == null) {
            Context context = (Context)this;
            MiniPlayerView miniPlayerView = (MiniPlayerView)this.findCachedView(R.id.activity_podcast_mini_player_view);
            // The mini player itself is the connector's callback, so connector updates go directly
            // to that view.
            PodcastServiceConnector.Callback connectorView = (PodcastServiceConnector.Callback)miniPlayerView;
            this.serviceConnector = new PodcastServiceConnector(context, connectorView);
            MiniPlayerView playerView = (MiniPlayerView)this.findCachedView(R.id.activity_podcast_mini_player_view);
            if (playerView != null) {
                // Gives the view both the connector and the sheet, so the player can drive its own
                // sheet state.
                playerView.setup(this.serviceConnector, sheet);
            }

            Lifecycle lifecycle = this.getLifecycle();
            PodcastServiceConnector connector = this.serviceConnector;
            lifecycle.addObserver((LifecycleObserver) connector);
        }

    }

    /**
     * Builds the browse action from the category's title and slug plus the directory string, then
     * navigates with the NavController for the podcast nav host.
     */
    @Override
    public void navigateToCategory(Category category) {
        PodcastBrowseDirections.Companion directions = PodcastBrowseDirections.Companion;
        String title = category.getTitle();
        String slug = category.getSlug();
        String directory = this.getString(R.string.podcast_directory);
        NavDirections action = directions.actionToBrowse(title, slug, directory);
        androidx.navigation.a_2.a((Activity)this, com.sylavel.thedailytelegraph.R.id.podcast_nav_host_fragment).navigate(action);
    }

    /**
     * The channel is stored before the login check so that the roadblock path can pass it on.
     */
    @Override
    public void openChannel(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
        if (!this.loggedIn) {
            this.openRoadblock();
        } else {
            String jsonCategory = channelInfo.getJsonCategory();
            // The view model's category is only replaced when the channel carries a JSON category;
            // a null value keeps the previous one.
            if (jsonCategory != null) {
                PodcastActivityViewModel viewModel = this.activityViewModel;
                viewModel.setCategory(jsonCategory);
            }

            // Navigates by the channel's show id alone; the rest of the ChannelInfo is not put in
            // the action.
            NavDirections action = PodcastNavGraphDirections.Companion.actionToChannel(channelInfo.getShowId());
            androidx.navigation.a_2.a((Activity)this, com.sylavel.thedailytelegraph.R.id.podcast_nav_host_fragment).navigate(action);
        }

    }

    /**
     * Writes the saved flag through a new SavedChannelManager on each call; only saving as
     * favourite (true) is tracked, while unsaving records no analytics.
     */
    @Override
    public void saveChannel(ChannelInfo channelInfo, boolean isFavorite) {
        Context context = this.getApplicationContext();
        SavedChannelManager savedManager = new SavedChannelManager(context);
        savedManager.setSaved(channelInfo, isFavorite);
        if (isFavorite) {
            // mask 4: the third argument keeps its default value
            PodcastAnalyticsHelper.trackEvent$default(PodcastAnalyticsHelper.INSTANCE, "audio.save", channelInfo, 0, 4, null);
        }

    }

    /**
     * A true argument hides and drops the current snackbar; false builds one if needed and shows
     * it.
     */
    @Override
    public void showConnectionError(boolean show) {
        if (show) {
            AppSnackbar current = this.snackbar;
            if (current != null) {
                AppSnackbar animated = current.setAnimated(true);
                if (animated != null) {
                    animated.hide();
                }
            }

            // Clearing the field makes the next false call build a fresh snackbar rather than
            // reuse the hidden one.
            this.snackbar = null;
        } else {
            if (this.snackbar == null) {
                Fragment navHostFragment = this.getSupportFragmentManager().findFragmentById(R.id.podcast_nav_host_fragment);
                // Anchored to the nav host's view (or null if the fragment is missing), with a
                // close action that dismisses the current snackbar.
                this.snackbar = AppSnackbar.make(navHostFragment != null ? navHostFragment.I() : null, R.string.dialog_msg_no_connection, -1L).setAction(R.string.dialog_button_close, (View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AppSnackbar current = PodcastActivity.access$getSnackbar$p(PodcastActivity.this);
                        if (current != null) {
                            current.dismiss();
                        }

                    }
                }));
            }

            AppSnackbar current = this.snackbar;
            // Shown only when it is neither visible nor queued, so repeated false calls do not
            // stack duplicate snackbars.
            if (current != null && !current.isShown()) {
                current = this.snackbar;
                if (current != null && !current.isShownOrQueued()) {
                    current = this.snackbar;
                    if (current != null) {
                        AppSnackbar animated = current.setAnimated(true);
                        if (animated != null) {
                            animated.show();
                        }
                    }
                }
            }
        }

    }

    /**
     * On a miss it calls findViewById and stores the result; a null result is stored too, but
     * because get returns null it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_podcast);
        // The view model comes from the activity-scoped provider, so the same instance is returned
        // across configuration changes.
        ViewModel viewModel = ViewModelProviders.of((FragmentActivity)this).get(PodcastActivityViewModel.class);
        this.activityViewModel = (PodcastActivityViewModel)viewModel;
        this.setSupportActionBar((Toolbar)this.findCachedView(R.id.toolbar));
        Toolbar toolbar = (Toolbar)this.findCachedView(R.id.toolbar);
        toolbar.setTitle((CharSequence)this.getString(R.string.podcast));
        EventBus.getDefault().a(this);
        this.tracker = OmnitureAnalyticsTracker.getInstance();
        String linkSlug = this.getIntent().getStringExtra("link_slug");
        CharSequence linkSlugText = (CharSequence)linkSlug;
        boolean slugEmpty;
        // A missing extra and an empty one are treated alike; both lead to an empty slug.
        if (linkSlugText != null && linkSlugText.length() != 0) {
            slugEmpty = false;
        } else {
            slugEmpty = true;
        }

        // For example, an intent without "link_slug" gives slug "", so the start destination
        // always receives a non-null string.
        String slug = slugEmpty ? "" : linkSlug;
        Bundle args = new Bundle();
        args.putString("directory", this.getString(R.string.podcast_directory));
        args.putString("link_slug", slug);
        NavController nav = androidx.navigation.a_2.a((Activity)this, com.sylavel.thedailytelegraph.R.id.podcast_nav_host_fragment);
        // Resets the graph with the same graph so its start destination receives the directory and
        // link_slug arguments.
        nav.setGraph(nav.getGraph(), args);
        // The fallback for navigate-up runs onBackPressed and returns true, so up is always
        // reported as handled.
        final AppBarConfiguration appBarConfig = (new AppBarConfiguration.Builder()).setFallbackOnNavigateUpListener((AppBarConfiguration.OnNavigateUpListener) (new AppBarConfiguration.OnNavigateUpListener() {
            @Override
            public final boolean onNavigateUp() {
                PodcastActivity.this.onBackPressed();
                return true;
            }
        })).build();
        androidx.navigation.ui.c.a(this, nav, appBarConfig);
        Toolbar navToolbar = (Toolbar)this.findCachedView(R.id.toolbar);
        androidx.navigation.ui.f.a(navToolbar, nav, appBarConfig);
        ((Toolbar)this.findCachedView(R.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PodcastActivity.this.onBackPressed();
            }
        }));
        nav.addOnDestinationChangedListener((NavController.OnDestinationChangedListener) (new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                // Titles per destination: channel and episode show none, browse shows its category
                // argument, and index or anything else shows the podcast string.
                switch (destination.getId()) {
                    case R.id.channelFragment:
                    case R.id.episodeFragment: {
                        Toolbar toolbar = (Toolbar) PodcastActivity.this.findCachedView(R.id.toolbar);
                        toolbar.setTitle((CharSequence) "");
                        break;
                    }
                    case R.id.podcastBrowseFragment: {
                        Object categoryArg;
                        String title;
                        // The category argument is used via toString; without arguments or a
                        // category the title is set to null.
                        if (arguments != null && (categoryArg = arguments.get("category")) != null) {
                            title = categoryArg.toString();
                        } else {
                            title = null;
                        }
                        Toolbar toolbar = (Toolbar) PodcastActivity.this.findCachedView(R.id.toolbar);
                        toolbar.setTitle((CharSequence) title);
                        break;
                    }
                    case R.id.podcastIndexFragment: {
                        Toolbar toolbar = (Toolbar) PodcastActivity.this.findCachedView(R.id.toolbar);
                        toolbar.setTitle((CharSequence) PodcastActivity.this.getString(R.string.podcast));
                        break;
                    }
                    default: {
                        Toolbar toolbar = (Toolbar) PodcastActivity.this.findCachedView(R.id.toolbar);
                        toolbar.setTitle((CharSequence) PodcastActivity.this.getString(R.string.podcast));
                        break;
                    }
                }
            }
        }));
        // Runs after setContentView, since both steps look up views and fragments from the
        // inflated layout.
        this.setupMiniPlayer();
        this.addBackStackListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().c(this);
        // Removes the connector observer only if setupMiniPlayer created one.
        if (this.serviceConnector != null) {
            Lifecycle lifecycle = this.getLifecycle();
            PodcastServiceConnector connector = this.serviceConnector;
            lifecycle.removeObserver((LifecycleObserver) (connector));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so a login made on the roadblock screen takes effect on return.
        this.loggedIn = AuthManager.Companion.getInstance((Context)this).isLoggedIn();
    }

    /**
     * Delivered on the main thread with priority 1, so this handler runs before default-priority
     * subscribers for the same event.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN,
        priority = 1
    )
    public final void trackAnalytics(PodcastAnalyticsEvent event) {
        // Page views go through sendAnalytics; events are forwarded only for the three listed
        // names, and all other event types and names are ignored.
        if (event.getType() == AnalyticsEventType.PAGE_VIEW) {
            this.sendAnalytics(event.getPageName(), event.getKeyValueData());
        } else if (event.getType() == AnalyticsEventType.EVENT && ("audio.save".equals(event.getPageName()) || "audio_breach_more".equals(event.getPageName()) || "audio_breach_login".equals(event.getPageName()))) {
            OmnitureAnalyticsTracker analyticsTracker = this.tracker;
            // Both middle string arguments are passed as null; brand and site come from the same
            // resources as page views.
            analyticsTracker.trackEvent((Context)this, this.getString(R.string.analytics_brand_name), this.getString(R.string.analytics_site_name), event.getPageName(), (String)null, (String)null, (Map)event.getKeyValueData());
        }

    }
}
