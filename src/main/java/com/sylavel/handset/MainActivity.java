package com.sylavel.handset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.news.receipt.utils.SubscriptionStatus;
import com.news.receipt.utils.SubscriptionStatusListener;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.fragment.GamesFragment;
import com.sylavel.handset.fragment.HomeFragment;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.fragment.SectionHolderFragment;
import com.sylavel.handset.fragment.WatchFragment2;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.CoralUpgradeConfig;
import com.sylavel.metroregional.todayspaper.fragment.DigitalEditionFragment;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.handset.utils.AnalyticsTracker;
import com.sylavel.handset.utils.NewsStoryLogger;
import com.sylavel.thedailytelegraph.R;

import app.auth.AuthModule;
import app.databinding.MainActivityBinding;
import app.podcast.events.PlayerEventFlows;
import callbacks.MainActivityCallbacks;
import featureflags.FeatureFlagStore;

/**
 * The main screen: the home feed in the nav host, the games tab behind the bottom navigation, and
 * the podcast mini player and ad at the bottom.
 */
@SuppressLint("RestrictedApi")
public class MainActivity extends MainActivityBase
    implements MainActivityCallbacks,
    SectionHolderFragment.SectionHolderCallback,
    SubscriptionStatusListener,
    SectionFragment.SectionListener,
    GamesFragment.GamesListener
 {
    public AuthModule authManager;
    public NewsStoryLogger pageTracker;
    public FeatureFlagStore featureFlags;
    public PlayerEventFlows analyticsTracker;

    private MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        binding.bottomNavigation.setOnItemSelectedListener(this::onNavigationItemSelected);
        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.navigation_games) {
            fragment = GamesFragment.newInstance(false);
        } else if (item.getItemId() == R.id.navigation_home) {
            fragment = new HomeFragment();
        } else if (item.getItemId() == R.id.navigation_my_news) {
            // My News: the reader's followed sections (MainActivity is the SectionHolderCallback of its section holder).
            fragment = new com.sylavel.handset.fragment.MyNewsFragment();
        } else if (item.getItemId() == R.id.navigation_tv) {
            AppConfig config = (AppConfig) ConfigFetcher.getInstance(this).getConfig(AppConfig.class);
            if (config != null && config.tvHubConfig != null && !config.tvHubConfig.isEmpty()) {
                // The TV hub: its sections (mosaics and carousels) from the config's tv_hub_config.
                fragment = new com.sylavel.handset.draneren.ui.fragment.WatchFragment();
            } else {
                // The TV page shows the config's first watch section.
                fragment = new WatchFragment2();
                if (config != null && config.getWatch() != null && !config.getWatch().isEmpty()) {
                    Bundle args = new Bundle();
                    args.putString("bundle_key_slug", config.getWatch().get(0).slug);
                    fragment.setArguments(args);
                }
            }
        } else {
            return false;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
        return true;
    }

    /** The TV section's cards (the tablet home, the index page) open the TV tab. */
    public void onDttvTabClick() {
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_tv);
    }

    /** Shows the Today's Paper page (the reader SDK's newsstand) in the nav host; the comment switches come from the loaded config. */
    public void openDigitalEdition() {
        AppConfig config = (AppConfig) ConfigFetcher.getInstance(this).getConfig(AppConfig.class);
        CoralUpgradeConfig coral = config != null && config.coralUpgradeConfig != null ? config.coralUpgradeConfig : new CoralUpgradeConfig();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_host_fragment, DigitalEditionFragment.Companion.newInstance(
                        config != null ? config.getTermsConditions() : "",
                        config != null ? config.getCommentGuidelines() : "",
                        coral.isCoralV9Enabled(), coral.isCoralMaintenanceEnabled(), coral.getMaintenanceMessage(),
                        false, coral.getUpdateAppMessage(), coral.getLinkTextWord()))
                .commit();
    }

    /** A TV carousel's "see all" (the section pages). */
    public void openVideoTab() {
        onDttvTabClick();
    }

    /**
     * An offline tap on a video of the TV page (VideoListAdapter). This screen shows no connection bar, so there is
     * none to take down.
     */
    public void dismissConnectionBar() {
    }

    @Override
    public MiniPlayerView getMiniPlayerView() {
        return binding.miniPlayerView;
    }

    /**
     * A tab of the podcast index was selected (0 browse, 1 saved, any other downloads, in
     * PodcastIndexFragment's order); it is tracked like the host's other podcast page picks.
     */
    @Override
    public void onTabSelected(int position) {
        String tab = position == 0 ? "browse" : position == 1 ? "saved" : "downloads";
        AnalyticsTracker.trackSection(getTrackingContext(), getString(R.string.analytics_page_name_prefix), "index", tab, tab);
    }

    /**
     * A game card opens that game's section page.
     */
    @Override
    public void onSectionSelected(Section section) {
        // A game card is the game's page (a URL, no route): the puzzle web view shows it
        if (section.isGames()) {
            startActivity(new android.content.Intent(this, com.sylavel.puzzles.ui.PuzzleWebViewActivity.class)
                    .putExtra("EXTRA_URL", section.url).putExtra("EXTRA_TITLE", section.title));
        } else {
            startActivity(SectionActivity.Companion.createIntent(section, this));
        }
    }

    /**
     * A new subscription reloads the shown tab, so its stories come back unlocked.
     */
    @Override
    public void onSubscriptionResult(SubscriptionStatus status) {
        if (status == SubscriptionStatus.SUBSCRIBED_CONNECTED || status == SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED) {
            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getSelectedItemId());
        }
    }
}
