/*
 * Full-screen Brightcove player activity that plays one video or a playlist and closes when
 * playback completes. onCreate reads a publisher id and either a video id or a playlist id from
 * the intent. It asks BrightcoveVideoLoader to fetch that content and passes the resulting videos
 * to setupBrightcoveView. That method builds a BrightcoveSetupHelper with the ad URLs and resume
 * extras and wires the player events. Older intents that carry serialized Video or Playlist
 * objects are still accepted. IntentBuilder produces the matching intent, and onDestroy disposes
 * of the helper.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayer;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.video.BrightcoveCredentials;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper;
import com.sylavel.newskit.ui.video.BrightcoveVideoLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BrightcoveFrameActivity extends BrightcovePlayer {
  /**
   * Extra keys shared by IntentBuilder, the deprecated factory and the reading side in onCreate
   * and setupBrightcoveView; a key changed in one place must change in all of them.
   */
  public static final String PUBLISHER_ID = "publisher";
  private static final String EXTRA_PLAYLIST = "playlist";
  private static final String EXTRA_VIDEO = "video";
  private static final String EXTRA_PLAYLIST_ID = "playlistId";
  private static final String EXTRA_VIDEO_ID = "videoId";
  private static final String EXTRA_AD_URLS = "adUrls";
  private static final String EXTRA_INDEX = "index";
  private static final String EXTRA_POSITION = "position";
  private static final String EXTRA_AD_COMPLETED = "adCompleted";
  private BrightcoveSetupHelper brightcoveSetupHelper;
  @Inject
  NKAppConfig appConfig;


  @Override protected void onCreate(Bundle savedInstanceState) {
    // The layout is inflated and brightcoveVideoView assigned before super.onCreate, so the field
    // is already set when the BrightcovePlayer superclass runs its own onCreate.
    setContentView(R.layout.activity_brightcove);
    brightcoveVideoView = (BrightcoveExoPlayerVideoView) findViewById(R.id.brightcove_player_view);
    super.onCreate(savedInstanceState);
    ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
    Util.filterTouchesWhenObscured(this);

    // Missing extras or an empty publisher id throw immediately instead of opening an empty
    // player.
    final Bundle extras = Objects.requireNonNull(getIntent().getExtras(), "empty extras");
    final String publisherId = Util
        .requireNonEmpty(extras.getString(PUBLISHER_ID), "empty brightcove publisher id");
    final BrightcoveVideoLoader loader = new BrightcoveVideoLoader(appConfig);

    String videoId = extras.getString(EXTRA_VIDEO_ID);
    String playlistId = extras.getString(EXTRA_PLAYLIST_ID);

    // A video id wins if both ids are present. With neither id, the deprecated serialized extras
    // are tried, and if those are absent too, the activity throws.
    if (!TextUtils.isEmpty(videoId)) {
      // Loading is asynchronous: success builds the player, while an error only logs and finishes
      // the activity.
      loader.loadVideo(
          publisherId,
          videoId,
          video -> setupBrightcoveView(Collections.singletonList(video), publisherId),
          error -> handleVideoLoadError(error)
      );
    } else if (!TextUtils.isEmpty(playlistId)) {
      loader.loadPlaylist(
          publisherId,
          playlistId,
          playlist -> setupBrightcoveView(playlist.getVideos(), publisherId),
          error -> handleVideoLoadError(error)
      );
    } else if (!handleDeprecatedExtras(extras)) {
      throw new IllegalStateException("empty brightcove video or playlist");
    }
  }

  /**
   * Support launching the activity using {@link Video} and/or {@link Playlist} from bundle
   */
  @SuppressWarnings("deprecation")
  private boolean handleDeprecatedExtras(final Bundle bundle) {
    // Uses the same precedence as onCreate: a serialized video is used even when a playlist is
    // also present.
    final Video video = (Video) bundle.getSerializable(EXTRA_VIDEO);
    final Playlist playlist = (Playlist) bundle.getSerializable(EXTRA_PLAYLIST);
    final List<Video> videos = new ArrayList<>();
    if (video != null) {
      videos.add(video);
    } else if (playlist != null) {
      videos.addAll(playlist.getVideos());
    } else {
      return false;
    }
    setupBrightcoveView(
        videos, Util.requireNonEmpty(bundle.getString(PUBLISHER_ID),
            "empty brightcove publisher id")
    );
    return true;
  }

  private void handleVideoLoadError(final String error) {
    Timber.e(error);
    finish();
  }

  private void setupBrightcoveView(final List<Video> videos, final String publisherId) {
    Objects.requireNonNull(videos);
    Objects.requireNonNull(publisherId);
    Bundle extras = getIntent().getExtras();
    // Each optional extra is read only when its key is present, so a missing index, position or
    // ad-completed flag reaches the helper as null rather than 0 or false.
    ArrayList<String> adUrls = extras != null ? extras.getStringArrayList(EXTRA_AD_URLS) : null;
    Integer index = extras != null && extras.containsKey(EXTRA_INDEX) ? extras.getInt(EXTRA_INDEX) : null;
    Integer position = extras != null && extras.containsKey(EXTRA_POSITION) ? extras.getInt(EXTRA_POSITION) : null;
    Boolean adCompleted = extras != null && extras.containsKey(EXTRA_AD_COMPLETED) ? extras.getBoolean(EXTRA_AD_COMPLETED) : null;

    // The credentials Optional is unwrapped with get(), which throws when the config holds no
    // credentials for this publisher id.
    Optional<BrightcoveCredentials> brightcoveCredentials = appConfig.getBrightcoveCredentials(publisherId);
    brightcoveSetupHelper = new BrightcoveSetupHelper(
        brightcoveVideoView, (ViewGroup) findViewById(R.id.ad_frame), brightcoveCredentials.get(), videos, adUrls, true, true, index, position, adCompleted);

    final EventEmitter eventEmitter = brightcoveSetupHelper.getEventEmitter();
    // Listeners are attached only when the helper exposes an emitter; without one, this code
    // neither starts the video nor closes the activity on completion.
    if (eventEmitter != null) {
      eventEmitter.on(EventType.COMPLETED, event -> finish());
      eventEmitter.on(EventType.READY_TO_PLAY, event -> {
        Timber.d("Handling READY_TO_PLAY by starting video");
        brightcoveVideoView.start();
      });
      eventEmitter.on(EventType.PLAY, event -> {
        // The still image is hidden once playback starts so it does not cover the video.
        final View stillView = brightcoveVideoView.getStillView();
        if (stillView != null) {
          stillView.setVisibility(View.GONE);
        }
      });
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The helper is still null if setup never ran, for example when loading failed or had not
    // finished by the time the activity was destroyed.
    if (brightcoveSetupHelper != null) {
      brightcoveSetupHelper.dispose();
    }
  }

  protected BrightcoveSetupHelper getBrightcoveSetupHelper() {
    // Throws if called before setupBrightcoveView has built the helper.
    return Objects.requireNonNull(brightcoveSetupHelper);
  }

  /**
   * Self-typed builder, so subclass builders keep their own type through chained calls. setVideoId
   * and setPlaylistId both overwrite sourceIdType and sourceId, so only the last of the two calls
   * takes effect.
   */
  public static class IntentBuilder <B extends IntentBuilder<B>> {
    private static final int VIDEO = 0;
    private static final int PLAYLIST = 1;
    private final Context context;
    private final String publisherId;
    private final List<String> adUrls = new ArrayList<>();
    private final Class<? extends BrightcoveFrameActivity> activityClass;
    private int sourceIdType;
    private String sourceId;
    private Integer index = null;
    private Integer position = null;
    private Boolean adCompleted = null;


    public IntentBuilder(final Context context, final String publisherId,
        Class<? extends BrightcoveFrameActivity> activityClass) {
      this.context = Objects.requireNonNull(context);
      this.publisherId = Util.requireNonEmpty(publisherId, "null or empty publisher id");
      this.activityClass = Objects.requireNonNull(activityClass);
    }

    public B setVideoId(final String videoId) {
      this.sourceIdType = VIDEO;
      sourceId = Util.requireNonEmpty(videoId);
      return (B) this;
    }

    public B setPlaylistId(final String playlistId) {
      this.sourceIdType = PLAYLIST;
      sourceId = Util.requireNonEmpty(playlistId);
      return (B) this;
    }

    public B addAdUrl(final String adUrl) {
      adUrls.add(Util.requireNonEmpty(adUrl, "invalid ad url"));
      return (B) this;
    }

    public B setVideoIndex(int index) {
      this.index = index;
      return (B) this;
    }

    public B setPosition(int position) {
      this.position = position;
      return (B) this;
    }

    public B setAdCompleted(boolean adCompleted) {
      this.adCompleted = adCompleted;
      return (B) this;
    }

    public Intent build() {
      final Intent intent = new Intent(context, activityClass);
      intent.putExtra(PUBLISHER_ID, publisherId);
      // sourceId is checked here, so build throws if neither setVideoId nor setPlaylistId was
      // called.
      intent.putExtra(getSourceExtraKey(sourceIdType),
          Util.requireNonEmpty(sourceId, "source id not set")
      );
      // The index is written only for playlists, so a value set for a single video is silently
      // dropped.
      if (index != null && sourceIdType == PLAYLIST) {
        intent.putExtra(EXTRA_INDEX, (int) index);
      }
      if (position != null ) {
        intent.putExtra(EXTRA_POSITION, (int) position);
      }
      if (adCompleted != null ) {
        intent.putExtra(EXTRA_AD_COMPLETED, (boolean) adCompleted);
      }
      // The ad URL list is always written, even when empty, and is copied so that later addAdUrl
      // calls do not alter an intent that is already built.
      intent.putStringArrayListExtra(EXTRA_AD_URLS, new ArrayList<>(adUrls));
      return intent;
    }

    private static String getSourceExtraKey(int sourceIdType) {
      switch (sourceIdType) {
        case VIDEO:
          return EXTRA_VIDEO_ID;
        case PLAYLIST:
          return EXTRA_PLAYLIST_ID;
        default:
          // Cannot be reached through the setters, which only assign VIDEO or PLAYLIST, and the
          // field's default of 0 is VIDEO.
          throw new RuntimeException("source id type case not handled");
      }
    }

  }

  /**
   * Targets this activity class; a subclass can pass its own class to the IntentBuilder
   * constructor instead.
   */
  public static IntentBuilder<?> intentBuilder(final Context context, final String publisherId) {
    return new IntentBuilder<>(context, publisherId, BrightcoveFrameActivity.class);
  }

  /**
   * Use
   * {@link #intentBuilder(Context, String)} instead
   * @param context Activity context
   * @param publisherId {@link #PUBLISHER_ID}
   * @param video The brightcove SDK video content. No longer queried from server.
   * @param playlist The brightcove SDK playlist content. No longer queried from server.
   * @param adUrls Ad tag urls
   * @return An intent that will launch the BrightcoveFrameActivity
   */
  @Deprecated
  public static Intent createVideoIntentWithAdRules(final Context context, final String publisherId,
      final Video video, final Playlist playlist, final List<String> adUrls) {
    final Intent intent = new Intent(context, BrightcoveFrameActivity.class);
    intent.putExtra(PUBLISHER_ID, publisherId);
    // The casts select the Serializable overload of putExtra, matching the getSerializable reads
    // in handleDeprecatedExtras.
    intent.putExtra(EXTRA_VIDEO, (Serializable) video);
    intent.putExtra(EXTRA_PLAYLIST, (Serializable) playlist);
    // Unlike build(), a null list leaves the ad URL extra unset, and it reaches
    // setupBrightcoveView as null.
    if (adUrls != null) {
      intent.putStringArrayListExtra(EXTRA_AD_URLS, new ArrayList<>(adUrls));
    }
    return intent;
  }
}
