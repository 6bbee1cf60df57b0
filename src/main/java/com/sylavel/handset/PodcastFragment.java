/*
 * Hosts the podcast section: it inflates a layout holding a toolbar and a nested navigation host,
 * wires the toolbar to that host's NavController, and passes the podcast directory and an optional
 * link slug to the graph's start destination. Destination changes drive the toolbar title and up
 * arrow, and a child back-stack listener decides between popping back and returning to
 * MainActivity. Network changes show or dismiss a persistent message bar over the navigation host.
 * Analytics events arrive through an EventBus subscriber and are forwarded to the shared tracker,
 * which onViewCreated must assign before any event is handled.
 */
package com.sylavel.handset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.handset.podcast.model.AnalyticsEventType;
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent;
import com.sylavel.handset.podcast.ui.service.PlaybackConnection;
import com.sylavel.thedailytelegraph.R;

import listeners.ConnectivityListener;

import app.databinding.PodcastBinding;

import app.ui.messages.MessageBar;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PodcastFragment extends androidx.fragment.app.Fragment implements ConnectivityListener {

    public static final int MAX_VISIBLE_ITEMS = 8;

    public static final class Companion2 {

        private Companion2() {
            super();
        }

        public Companion2(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Companion2 Companion = new Companion2((DefaultConstructorMarker) null);
    private PodcastBinding viewBinding;
    private MessageBar snackbar;
    private PlaybackConnection serviceListener;
    private AnalyticsTracker tracker;

    /**
     * Captures this fragment so the static handler can reach its child fragment manager and
     * activity each time the child back stack changes.
     */
    private final void registerBackStackListener() {
        PodcastFragment fragment = this;

        this.getChildFragmentManager().addOnBackStackChangedListener(() -> onBackStackAction(fragment));
    }

    /**
     * Runs on every change to the child back stack, pushes as well as pops. An empty stack (count
     * 0) finishes the host activity and starts MainActivity in its place; any other count forwards
     * a back press to the activity's dispatcher.
     */
    private static final void onBackStackAction(PodcastFragment fragment) {
        if (fragment.getChildFragmentManager().getBackStackEntryCount() <= 0) {
            fragment.requireActivity().finish();
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
        } else {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Action handler for the no-connection bar; it only re-enables animation on the current bar
     * and does nothing once the bar has been cleared to null.
     */
    private static final void onSnackbarRetry(PodcastFragment fragment, View v) {
        MessageBar current = fragment.snackbar;

        if (current != null) {
            current.enableAnimation();
        }
    }

    /**
     * Fallback used when NavigationUI cannot navigate up itself, for example at the start
     * destination; it turns the toolbar's up press into an activity back press and reports it as
     * handled.
     */
    private static final boolean onToolbarNavigate(PodcastFragment fragment) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();

        return true;
    }

    /**
     * Sets the up arrow and toolbar title for each destination. The up arrow is first turned on
     * for every destination, and the index case then turns it off again, so only the index shows
     * no arrow.
     */
    private static final void onDestinationChanged(PodcastFragment fragment, NavController controller, NavDestination destination, Bundle arguments) {
        AppCompatActivity appCompatActivity;
        FragmentActivity activity = fragment.requireActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }

        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        switch(destination.getId()) {
            case R.id.channelFragment:
            case R.id.episodeFragment:
                fragment.viewBinding.toolbar.setTitle("");
                break;
            case R.id.podcastBrowseFragment: {
                Object category;
                String title;
                // The category argument is shown via toString(); a missing bundle or key leaves
                // the title null.
                if (arguments != null && (category = arguments.get("category")) != null) {
                    title = category.toString();
                } else {
                    title = null;
                }

                fragment.viewBinding.toolbar.setTitle(title);
                break;
            }
            case R.id.podcastIndexFragment: {
                FragmentActivity indexActivity = fragment.requireActivity();
                AppCompatActivity indexAppCompatActivity;
                if (indexActivity instanceof AppCompatActivity) {
                    indexAppCompatActivity = (AppCompatActivity) indexActivity;
                } else {
                    indexAppCompatActivity = null;
                }

                if (indexAppCompatActivity != null) {
                    ActionBar indexActionBar = indexAppCompatActivity.getSupportActionBar();
                    if (indexActionBar != null) {
                        indexActionBar.setDisplayHomeAsUpEnabled(false);
                    }
                }

                fragment.viewBinding.toolbar.setTitle(fragment.getString(R.string.podcast));
                break;
            }
            // Any destination not listed above falls back to the plain podcast title.
            default:
                fragment.viewBinding.toolbar.setTitle(fragment.getString(R.string.podcast));
        }

    }

    /**
     * Reports a page view under the brand and site names from resources. It relies on tracker
     * having been set in onViewCreated.
     */
    private final void trackPageView(String page, Map keyValueData) {
        Context context = this.requireContext();

        this.tracker.trackPageWithMap(
                context,
                this.getString(R.string.analytics_brand_name),
                this.getString(R.string.analytics_site_name),
                page,
                keyValueData
        );
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        // The message bar is anchored to the navigation host container rather than the root view.
        FragmentContainerView navHostView = (FragmentContainerView) this.viewBinding.getRoot().findViewById(R.id.podcast_nav_host_fragment);
        // Reconnecting dismisses any visible bar and drops the reference, so the next disconnect
        // builds a fresh bar whose action has not been clicked.
        if (isConnected) {
            MessageBar current = this.snackbar;
            if (current != null) {
                MessageBar animated = current.setAnimated(true);
                if (animated != null) {
                    animated.dismiss();
                }
            }

            this.snackbar = null;
        } else {
            // The bar is built lazily and reused across repeated disconnect callbacks; its action
            // invokes onSnackbarRetry.
            if (this.snackbar == null) {
                PodcastFragment fragment = this;
                this.snackbar = MessageBar.makeWithResource(navHostView, R.string.dialog_msg_no_connection, -1L)
                        .setActionResource(R.string.dialog_button_close, v -> onSnackbarRetry(fragment, v));
            }

            MessageBar current = this.snackbar;
            // It is shown only when it is not already visible and its action has not been clicked.
            // For example, if the user taps the action and another disconnect callback arrives,
            // the bar stays hidden until a reconnect resets it to null.
            if (current != null && !current.isShown()) {
                MessageBar unclicked = this.snackbar;
                if (unclicked != null && !unclicked.isActionClicked()) {
                    MessageBar toShow = this.snackbar;
                    if (toShow != null) {
                        MessageBar animated = toShow.setAnimated(true);
                        if (animated != null) {
                            animated.show();
                        }
                    }
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the toolbar and root are read later by the
        // destination, network and setup handlers.
        this.viewBinding = PodcastBinding.inflate(this.getLayoutInflater());
        CoordinatorLayout root = this.viewBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the playback connection from this fragment's lifecycle, if one was attached.
        if (this.serviceListener != null) {
            Lifecycle lifecycle = this.getLifecycle();
            lifecycle.removeObserver(this.serviceListener);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity appCompatActivity;
        FragmentActivity activity = this.requireActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }

        // The toolbar must be set as the support action bar before the destination listener
        // toggles getSupportActionBar()'s up arrow.
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(this.viewBinding.toolbar);
        }

        this.viewBinding.toolbar.setTitle(this.getString(R.string.podcast));
        this.tracker = AnalyticsTracker.getInstance();
        Bundle arguments = this.getArguments();

        // A missing arguments bundle or a missing key both end up as an empty slug.
        String linkSlug = arguments != null ? arguments.getString("link_slug", "") : null;

        if (linkSlug == null) {
            linkSlug = "";
        }

        Bundle topicGridArgs = new Bundle();

        topicGridArgs.putString("directory", this.getString(R.string.podcast_directory));
        topicGridArgs.putString("link_slug", linkSlug);

        Fragment navHost = this.getChildFragmentManager().findFragmentById(R.id.podcast_nav_host_fragment);
        NavHostFragment navHostFragment;
        if (navHost instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) navHost;
        } else {
            navHostFragment = null;
        }
        PodcastFragment fragment = this;
        // The fallback lets an up press at the start destination become a normal back press
        // instead of doing nothing.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener(() -> onToolbarNavigate(fragment))
                .build();

        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                Toolbar toolbar = this.viewBinding.toolbar;
                NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
            }
        }

        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                // Registered before setGraph below, so the destination shown after resetting the
                // graph also receives its title and up-arrow state.
                navController.addOnDestinationChangedListener((controller, destination, destinationArguments) -> onDestinationChanged(fragment, controller, destination, destinationArguments));
            }
        }

        // The index (the graph's start destination) is shown with the directory and link slug.
        if (navHostFragment != null) {
            navHostFragment.getNavController().setGraph(navHostFragment.getNavController().getGraph(), topicGridArgs);
        }

        // Registered last, so the back-stack handler only runs after navigation has been set up.
        this.registerBackStackListener();
    }

    /**
     * EventBus delivers this on the main thread with priority 1. Page views are always forwarded;
     * other events are forwarded only for the three listed names and otherwise dropped.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            priority = 1
    )
    public final void trackAnalytics(PodcastAnalyticsEvent event) {
        if (event.getType() == AnalyticsEventType.PAGE_VIEW) {
            trackPageView(event.getPageName(), event.getKeyValueData());
        } else if (event.getType() == AnalyticsEventType.EVENT) {
            if ("audiosave".equals(event.getPageName()) || "audio_breach_more".equals(event.getPageName()) || "audio_breach_login".equals(event.getPageName())) {
                // Custom events pass null for the two middle fields and carry only the name and
                // key-value data.
                this.tracker.trackEventWithData(
                        requireContext(),
                        getString(R.string.analytics_brand_name),
                        getString(R.string.analytics_site_name),
                        event.getPageName(),
                        null,
                        null,
                        event.getKeyValueData()
                );
            }
        }
    }
}
