/*
 * Shows a podcast sub-category as a collection theater with its tabs hidden, a back-arrow toolbar
 * titled from the launching intent, and a podcast player driven by a PodcastFrameHelper. The
 * helper is built at the end of onCreate and is used without a null check by onResume,
 * onActivityResult, loadTheater, setAudioFrameListener and frameAction. Screen loads and page
 * changes are forwarded on the event bus as PodcastTheaterEvent. Frames call frameAction with
 * MEMedia data to open the player.
 */
package com.sylavel.newscomau.app.ui.collection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.sylavel.newscomau.app.NAApp;
import com.sylavel.newscomau.app.R;
import com.sylavel.newscomau.app.frames.audio.params.MEMedia;
import com.sylavel.newscomau.app.ui.home.PodcastCollectionActivity;
import com.sylavel.newscomau.app.utils.FrameActionListener;
import com.sylavel.newscomau.app.utils.GeneralUtils;
import com.sylavel.newscomau.app.utils.PlayerState;
import com.sylavel.newscomau.app.utils.PodcastFrameHelper;
import com.sylavel.newscomau.app.utils.TausAudioFrameListener;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import java.util.List;

public class SubCategoryCollectionActivityPodcast extends CollectionTheaterActivity implements
        FrameActionListener, PodcastCollectionActivity {

    public static final String THEATER_ID = "podcasts";
    public static final String IS_FROM_INDEX = "isFromIndex";
    public static final String TYPE = "subCategoryCollectionTheaterPodcast";
    private static final String PODCAST_TITLE = "Podcasts";

    private PodcastFrameHelper podcastFrameHelper = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Orientation is chosen from a boolean resource and requested before super.onCreate builds
        // the screen.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        super.onCreate(savedInstanceState);
        GeneralUtils.setLightStatusBar(this, ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary));
        // The tabs view is hidden only if the base class has set the field; a null field is
        // skipped.
        Optional.ofNullable(tabs).ifPresent(tabs -> tabs.setVisibility(View.GONE));
        Toolbar toolbar = findViewById(com.news.screens.R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);

        Optional.ofNullable(getSupportActionBar()).ifPresent(supportActionBar -> {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        });

        // Created last, so helper calls in the callbacks below depend on onCreate having finished.
        podcastFrameHelper = new PodcastFrameHelper(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation in the toolbar behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows a menu with no items.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is re-synced on every resume; onActivityResult does the same when a launched
        // activity returns.
        podcastFrameHelper.syncPlayer();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        podcastFrameHelper.syncPlayer();

    }

    @Override
    public void loadTheater(final App<?> app, final boolean forceNetwork) {
        super.loadTheater(app, forceNetwork);
        // The base load runs first, then the helper is told the theater is loading.
        podcastFrameHelper.loadTheater();
    }

    @Override
    protected void onTheaterLoaded(final App<?> app, final Theater<?, ?> theater, final boolean forceNetwork) {
        // A theater with no persisted screen position defaults to AboveBottomTab, while one
        // already set is kept; this happens before super.onTheaterLoaded receives the theater.
        theater.setPersistedScreenPosition(
                theater.getPersistedScreenPosition() == null ? Theater.PersistedScreenPosition.AboveBottomTab : theater
                        .getPersistedScreenPosition()
        );

        super.onTheaterLoaded(app, theater, forceNetwork);

        // Titles come from getCategoryName: an extra PODCAST_CATEGORY_NAME of "Sport" gives
        // "Sport", and a missing or empty extra gives "Podcasts".
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(actionBar -> actionBar.setTitle(getCategoryName(getIntent())));
    }

    @SuppressWarnings("RestrictedApi")
    @Override
    public void onScreenLoaded(int index, CollectionScreen<?> screen) {
        super.onScreenLoaded(index, screen);
        eventBus.send(new PodcastTheaterEvent(TheaterEvent.OnScreenLoaded, this, index, screen));
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page changes carry the position but no screen, so listeners receive null for it.
        eventBus.send(new PodcastTheaterEvent(TheaterEvent.OnPageSelected, this, position, null));
    }

    private String getCategoryName(Intent intent) {
        if (intent == null
                || intent.getExtras() == null
                || TextUtils.isEmpty(intent.getExtras().getString("PODCAST_CATEGORY_NAME"))) {
            return PODCAST_TITLE;
        } else {
            return intent.getExtras().getString("PODCAST_CATEGORY_NAME");
        }
    }

    @Override
    protected void inject() {
        // Base injection runs first, then the app component injects this subclass.
        super.inject();
        ((NAApp) getApplicationContext()).getNaComponent().inject(this);
    }

    @Override
    public void setAudioFrameListener(TausAudioFrameListener frameListener) {
        podcastFrameHelper.attachAudioFrameListener(frameListener);
    }

    @Override
    protected List<String> getScreenIds(App<?> app) {
        List<String> screenIds = getScreenIds();
        // Ids from the no-argument getScreenIds win when non-empty; a null or empty list falls
        // back to the ids the base class derives from the app.
        return (screenIds != null && !screenIds.isEmpty()) ? screenIds : super.getScreenIds(app);
    }

    @Override
    public <T> void frameAction(T data, PlayerState state) {
        // Only MEMedia data opens the player; null or any other type is ignored. The player is
        // shown before the media and state are applied to it.
        if (data != null && data instanceof MEMedia) {
            podcastFrameHelper.showPodcastPlayer();
            podcastFrameHelper.applyMediaToPlayer((MEMedia)data, state);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_theater_collection_podcast_subcategory;
    }

    @Override
    protected boolean shouldDisplayTabs() {
        // Tabs never appear, matching the hiding done in onCreate.
        return false;
    }

    @Override
    public ViewGroup getBottomTabsContainer() {
        // The container is the bottomAnchor view from this activity's own layout.
        return findViewById(R.id.bottomAnchor);
    }
}
