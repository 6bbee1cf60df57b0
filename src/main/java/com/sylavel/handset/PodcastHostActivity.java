/*
 * Hosts podcast browsing and a mini player. Fragments in the podcast nav host call the channel,
 * category, selection and follow listener methods, which record analytics, save follows and
 * navigate. Choosing a channel opens a roadblock screen instead when isSubscriber is false. After
 * onCreate, onPostCreate attaches a bottom-sheet behaviour and a PlaybackConnection to the
 * subclass's mini player view. A PodcastStateViewModel is resolved lazily, the first time a
 * channel name is stored. The tracking and audio-analytics fields must be set before any listener
 * that uses them runs, or their getters throw.
 */
package com.sylavel.handset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;
import com.sylavel.handset.podcast.ui.service.PlaybackConnection;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.handset.utils.AnalyticsTracker;
import com.sylavel.handset.utils.DigitalEditionAnalyticsKt;
import com.sylavel.thedailytelegraph.R;

import app.config.callbacks.ConfigChangeListener;
import app.podcast.PodcastMappersKt;
import navigation.ChannelFragmentDirections;
import podcast.ui.PlaybackState;
import podcast.ui.PodcastUtils;
import app.podcast4.ChannelListener;
import app.podcast4.PodcastIndexFragmentDirections;
import app.podcast4.PodcastSelectionListener;
import app.podcast3.ChannelRepository;
import app.podcast.events.PlayerEventFlows;
import podcast2.PodcastStateViewModel;

/**
 * Host activity for podcast navigation and the mini player.
 */
public abstract class PodcastHostActivity extends HostActivityBase implements ChannelListener, PodcastSelectionListener, ChannelFragment.ChannelFragmentHost,
        PlaybackConnection.PlaybackListener {

    /**
     * Last channel passed to onChannelSelected; openRoadblock posts it. It stays null until the
     * first selection.
     */
    private ChannelInfo currentChannel;

    private static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelStore invoke() {
            return activity.getViewModelStore();
        }
    }

    /**
     * Reads the factory only at first request, so an override such as HostActivityBase's
     * Hilt-wrapping factory is the one used.
     */
    private static final class DefaultViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final ComponentActivity activity;

        public DefaultViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    private static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function0 extrasProducer;

        final ComponentActivity activity;

        public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, ComponentActivity activity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.activity = activity;
        }

        @Override
        public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
            androidx.lifecycle.viewmodel.CreationExtras extras;
            // Uses the producer's extras when a producer exists and returns non-null, otherwise
            // the activity's default creation extras. With the null producer passed in the
            // constructor, the fallback is always taken.
            if (extrasProducer != null && (extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) != null) {
                return extras;
            }
            return activity.getDefaultViewModelCreationExtras();
        }
    }

    private final kotlin.Lazy viewModel;
    private PlaybackConnection miniPlayerService;

    /**
     * Read through getTrackingContext, which throws while this is still null.
     */
    public PlayerEventFlows trackingContext;

    public ConfigChangeListener audioAnalyticsTracker;

    public PodcastHostActivity() {
        // ViewModelLazy keeps the class and three providers and creates or fetches the ViewModel
        // only on the first getValue, so constructing the activity does not touch its
        // ViewModelStore.
        viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PodcastStateViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    private PodcastStateViewModel getPlayerViewModel() {
        return (PodcastStateViewModel) viewModel.getValue();
    }

    private void setupBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the mini player view's
        // layout params come from a CoordinatorLayout with a BottomSheetBehavior, so the subclass
        // layout must provide that.
        BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(getMiniPlayerView());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviour, "from(...)");
        // The callback holds this same behaviour object so it can reset its state from
        // onStateChanged.
        bottomSheetBehaviour.addBottomSheetCallback(new MiniPlayerSheetCallback(bottomSheetBehaviour));

        // The null check keeps a single PlaybackConnection per activity; adding it as a lifecycle
        // observer lets it receive this activity's lifecycle events.
        if (miniPlayerService == null) {
            miniPlayerService = new PlaybackConnection(this, getMiniPlayerView());
            getMiniPlayerView().setUp(miniPlayerService, bottomSheetBehaviour);
            if (miniPlayerService != null) {
                getLifecycle().addObserver(miniPlayerService);
            }
        }

        if (miniPlayerService != null) {
            miniPlayerService.addListener(this);
        }
    }

    private void openRoadblock() {
        Intent intent = new Intent(this, RoadblockActivity.class);
        // The title extra is a string resource id, not text, so the receiving screen must resolve
        // it.
        intent.putExtra("extra_roadblock_type", 6);
        intent.putExtra("extra_actionbar_title", R.string.podcast);
        startActivity(intent);

        // Sticky posting keeps the channel as EventBus's latest event of its type, so a subscriber
        // that registers after the roadblock starts still receives it. Nothing is posted when no
        // channel has been chosen yet.
        if (currentChannel != null) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(currentChannel);
        }
    }

    static final class MiniPlayerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        final BottomSheetBehavior<View> behavior;

        MiniPlayerSheetCallback(BottomSheetBehavior<View> bottomSheetBehavior) {
            this.behavior = bottomSheetBehavior;
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        }

        @Override
        public void onStateChanged(View view, int newState) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "bottomSheet");
            // Only STATE_DRAGGING is intercepted; every other state change passes through
            // untouched.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // prevent manual hide
                this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState playerState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerState, "playerState");
    }

    @Override
    public void onMediaItemTransition(Integer reason, int mediaItem) {
    }

    @Override
    public void onChannelSelected(ChannelInfo channelInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        // Stored before the subscriber check so the non-subscriber branch can post it from
        // openRoadblock.
        currentChannel = channelInfo;

        if (DigitalEditionAnalyticsKt.isSubscriber(this)) {
            String jsonCategory = channelInfo.getJsonCategory();
            // The channel name is updated only when the channel has a JSON category; navigation
            // happens either way.
            if (jsonCategory != null) {
                getPlayerViewModel().setChannelName(jsonCategory);
            }
            // Opens the channel screen in the podcast nav host, keyed by the channel's show id.
            Navigation.findNavController(this, R.id.podcast_nav_host_fragment).navigate(ChannelFragmentDirections.Companion.actionGlobalChannelFragment(channelInfo.getShowId()));
        } else {
            openRoadblock();
        }
    }

    @Override
    public void onCategorySelected(Category category) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        PodcastIndexFragmentDirections.Companion companion = PodcastIndexFragmentDirections.Companion;
        String title = category.getTitle();
        String slug = category.getSlug();
        // The localized directory label becomes the destination's third argument, after the
        // category title and slug.
        String string = getString(R.string.podcast_directory);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NavDirections navAction = companion.actionPodcastIndexFragmentToPodcastBrowseFragment(title, slug, string);
        // Tracking runs before navigation, so the category view is recorded even if navigate
        // throws.
        trackCategoryView(category);
        ActivityKt.findNavController(this, R.id.podcast_nav_host_fragment).navigate(navAction);
    }

    @Override
    public void onChannelPageView(ChannelInfo channelInfo, String categorySlug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
        PlayerEventFlows playerEventFlows = getTrackingContext();
        String string = getString(R.string.analytics_page_name_prefix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AnalyticsTracker.trackChannel(playerEventFlows, string, categorySlug, channelInfo);
    }

    @Override
    public void onPodcastSelected(String section, String route, String slug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slug, "slug");
        PlayerEventFlows playerEventFlows = getTrackingContext();
        String string = getString(R.string.analytics_page_name_prefix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AnalyticsTracker.trackSection(playerEventFlows, string, section, route, slug);
    }

    @Override
    public void onEpisodeClick(String prefix, String section, String category, PodcastEpisodeInfo episodeData) {
        // Only episodeData is null-checked; prefix, section and category are passed to the tracker
        // as given, null included.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeData, "episodeData");
        PlayerEventFlows playerEventFlows = getTrackingContext();
        String string = getString(R.string.analytics_page_name_prefix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AnalyticsTracker.trackEpisode(playerEventFlows, string, prefix, section, category, episodeData);
    }

    @Override
    public void onChannelFollowChanged(ChannelInfo channelInfo, boolean isFollowing) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        // The follow state is saved through a fresh ChannelRepository on every change, follow or
        // unfollow.
        new ChannelRepository(this).setChannelFollowed(channelInfo, isFollowing);
        // Only a new follow is reported, once through PodcastUtils and once to the audio analytics
        // listener, both under "audiosave"; unfollowing is saved but not tracked.
        if (isFollowing) {
            PodcastUtils.trackEpisodeEventWithDefaults(PodcastUtils.INSTANCE, "audiosave", channelInfo, 0, 4, null);
            ConfigChangeListener configChangeListener = getAudioAnalyticsTracker();
            configChangeListener.onConfigChanged("audiosave", PodcastMappersKt.toPodcastListItem$default(channelInfo, 0, 1, null));
        }
    }

    /**
     * Also called by onCategorySelected before it navigates.
     */
    public void trackCategoryView(Category category) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        PlayerEventFlows playerEventFlows = getTrackingContext();
        String string = getString(R.string.analytics_page_name_prefix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AnalyticsTracker.trackCategory(playerEventFlows, string, category);
    }

    @Override
    public void onServiceReady() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Deferred to onPostCreate so it runs after the subclass's onCreate, when its layout is
        // normally in place.
        setupBottomSheet();
    }

    /**
     * Called several times during setupBottomSheet, so it should return the same bottom-sheet view
     * each time.
     */
    public abstract MiniPlayerView getMiniPlayerView();

    public final PlayerEventFlows getTrackingContext() {
        PlayerEventFlows flows = trackingContext;
        if (flows != null) {
            return flows;
        } else {
            // Kotlin's throwUninitializedPropertyAccessException always throws, so the null return
            // is never reached and callers never receive null. The message names
            // "trackingContextV2".
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackingContextV2");
            return null;
        }
    }

    public final ConfigChangeListener getAudioAnalyticsTracker() {
        ConfigChangeListener configChangeListener = audioAnalyticsTracker;
        if (configChangeListener != null) {
            return configChangeListener;
        } else {
            // Same pattern: throws UninitializedPropertyAccessException while the field is unset.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioAnalyticsTracker");
            return null;
        }
    }

    /**
     * Null until onPostCreate has run setupBottomSheet.
     */
    protected final PlaybackConnection getMiniPlayerService() {
        return this.miniPlayerService;
    }


}
