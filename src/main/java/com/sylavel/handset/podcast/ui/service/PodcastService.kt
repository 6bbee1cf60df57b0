/*
 * A bound, sticky Android service that owns an ExoPlayer for one channel's episode list and
 * connects it to a media session and a playback notification. Clients bind through LocalBinder and
 * hand over a channel through changeChannelIfNeeded or updateChannel. That stores channelInfo,
 * prepares one cache-backed concatenated source and rebuilds the media session. A player listener
 * reports start, play, pause, end and error events to audioAnalyticsTracker and PodcastUtils. On
 * play it also promotes the service to the foreground, and it marks HTTP failures so that the next
 * play prepares the player again. releasePlayer tears all of this down and stops the service.
 */
package com.sylavel.handset.podcast.ui.service

import android.app.Notification
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.AnalyticsEventType
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent

import app.config.callbacks.ConfigChangeListener
import app.podcast.player.NowPlayingNotificationAdapter
import app.podcast.PodcastMappersKt.toPodcastListItem

import podcast.ui.DownloadCacheHolder
import podcast.ui.FeatureFlags
import podcast.ui.PodcastUtils

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.google.android.exoplayer2.ui.PlayerNotificationManager

import com.google.android.exoplayer2.util.Util

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.ThreadMode

class PodcastService : InjectedService() {
  // Service
  private val binder = LocalBinder()

  // player
  var player: ExoPlayer? = null
    private set
  private var notificationManager: PlayerNotificationManager? = null
  private var mediaSession: MediaSessionCompat? = null
  private var mediaSessionConnector: MediaSessionConnector? = null
  var channelInfo: ChannelInfo? = null
    private set

  // Internal variables
  @set:JvmName("setForegroundFlag") // Service has a hidden setForeground(boolean) in android-all
  var foreground = false // used to know whether handling a service as forground or not
  private val tag = PodcastService::class.java.simpleName
  // set when playback stopped on an HTTP error; the player is prepared again on the next play
  var resumeAfterError = false

  /**
   * Returned from onBind, so a client in the same process gets this running service object from
   * getService.
   */
  inner class LocalBinder : Binder() {
    fun getService() = this@PodcastService
  }

  /**
   * This is lateinit, so a player callback that runs before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var audioAnalyticsTracker: ConfigChangeListener

  /**
   * A SupervisorJob keeps one failed analytics coroutine from cancelling the others launched on
   * this IO scope.
   */
  private var job = SupervisorJob()
  private val scope = CoroutineScope(Dispatchers.IO + job)

  /**
   * The cache factory is built on first use, then shared by every episode source and by every
   * later playlist rebuild.
   */
  private val cacheLazy = lazy {
    buildCacheFactory()
  }

  /**
   * Reads go through the download cache first. Misses fall back to an HTTP source whose user agent
   * comes from the app name.
   */
  private fun buildCacheFactory(): CacheDataSource.Factory {
    val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
    return CacheDataSource.Factory()
      .setCache(DownloadCacheHolder.INSTANCE.getCache(this))
      .setUpstreamDataSourceFactory(dataSourceFactory)
      .setFlags(2)
  }
  /**
   * Sources are concatenated in playList order, and entries without a mediaUri are dropped. For
   * example, three descriptions where the second has no URI give a two-item source, so player
   * index 1 is the third description. A null or empty playList gives an empty source.
   */
  private fun buildPlaylistSource(): MediaSource {
    val mediaSources = ArrayList<MediaSource>()
    channelInfo?.playList?.forEach { dscr ->
      val source = buildMediaSource(dscr)
      source?.let {
        mediaSources.add(it)
      }
    }
    return ConcatenatingMediaSource(*mediaSources.toTypedArray())
  }

  private fun buildMediaSource(dscr: MediaDescriptionCompat): MediaSource? {
    val uri = dscr.mediaUri ?: return null

    // The description's mediaId travels with the item as its tag.
    val mediaItem = MediaItem.fromUri(uri).buildUpon().setTag(dscr.mediaId).build()

    return ProgressiveMediaSource.Factory(cache)
      .createMediaSource(mediaItem)
  }

  private val cache : CacheDataSource.Factory
    get() = cacheLazy.value

  override fun onBind(intent: Intent): IBinder {
    return binder
  }

  /**
   * The player must exist before EventBus delivers anything or a client binds.
   */
  override fun onCreate() {
    Log.d(tag, "Started Podcast Service")
    super.onCreate()
    initPlayer()
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    Log.d(tag, "Podcast service onDestroy called, releasing the player")
    releasePlayer()
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  /*
   * Called every time a client starts the service by calling startService.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

  /*
   * Called when the task is removed from the list/removed from recent tasks. Not other cases).
   */
  override fun onTaskRemoved(rootIntent: Intent?) {
    // releasePlayer ends with stopSelf, so removing the task stops playback and the service.
    super.onTaskRemoved(rootIntent)
    releasePlayer()
  }

  /**
   * Only failures caused by an HttpDataSourceException pause playback and set resumeAfterError.
   * Other errors leave the player idle and don't mark it for re-preparation.
   */
  private fun handleHttpError(playbackException: PlaybackException?) {
    if (playbackException?.cause is HttpDataSource.HttpDataSourceException) {
      player?.playWhenReady = false
      resumeAfterError = true
    }
  }

  /**
   * Requires channelInfo with non-null episodes. The old connector is detached before the old
   * session is released. Then a fresh session and connector get the queue navigator before the
   * player is attached.
   */
  private fun startMediaSession() {
    if ((channelInfo == null) || (channelInfo!!.episodes == null)) {
      return
    }

    mediaSessionConnector?.setPlayer(null)
    mediaSession?.release()
    mediaSession = MediaSessionCompat(this, "example_podcast_media_session_tag")
    mediaSession?.isActive = true
    mediaSession?.setCallback(SessionCallback())

    mediaSessionConnector = MediaSessionConnector(mediaSession!!)
    channelInfo ?: return
    val queueNavigator = PlaylistQueueNavigator(mediaSession!!, this)
    mediaSessionConnector?.setQueueNavigator(queueNavigator)
    mediaSessionConnector?.setPlayer(player)
  }

  // Initialize the player in onCreate().
  private fun initPlayer() {
    player = ExoPlayer
        .Builder(this)
        .setSeekBackIncrementMs(resources.getInteger(R.integer.skip_increment).toLong())
        .setSeekForwardIncrementMs(resources.getInteger(R.integer.skip_increment).toLong())
        .build()

    // With repeat off, the player reaches STATE_ENDED after the last item, which the listener
    // reports as "audio.end".
    player?.repeatMode = Player.REPEAT_MODE_OFF

    player?.addListener(object : Player.Listener {
      // This remembers whether the previous callback was playing, so a pause is reported only on a
      // playing-to-paused change.
      private var lastPlayWhenReady = false
      // This stays null until the first transition, so the first transition reports no end event.
      private var lastMediaItemIndex: Int? = null

      // This fires when either playWhenReady or the state changes, so the playing branch can run
      // several times per episode, for example after buffering ends.
      override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
      ) {
        if (playWhenReady) {
          // Handle the start of playback
          lastPlayWhenReady = true
          // After an HTTP error the player is idle, and prepare reloads the current source before
          // playback can continue.
          if (resumeAfterError) {
            player?.prepare()
            resumeAfterError = false
          }
          notificationManager?.setPlayer(player)

          when (playbackState) {
            Player.STATE_ENDED -> {
              channelInfo?.let { channelInfo ->
                val currentMediaItemIndex = player?.currentMediaItemIndex ?: 0
                val listItem = toPodcastListItem(channelInfo, currentMediaItemIndex)
                listItem?.let { _podcast ->
                  audioAnalyticsTracker.onConfigChanged("audio.end", _podcast)
                }
              }
            }
            Player.STATE_READY -> {
              // A READY state at position 0 counts as the start of an episode: "audio.start" is
              // sent at once and "audio.play" from the IO scope. Any other READY state sends only
              // "audio.play".
              if (player?.currentPosition == 0L) {
                // The index is captured here, so the coroutine reports the item that was current
                // when the player became ready.
                val item = player?.currentMediaItemIndex
                channelInfo?.let { channelInfo ->
                  val listItem = toPodcastListItem(channelInfo, item ?: 0)
                  listItem?.let { _podcast ->
                    audioAnalyticsTracker.onConfigChanged(
                      "audio.start",
                      _podcast
                    )
                  }
                }
                scope.launch {
                  channelInfo?.let { channelInfo ->
                    val listItem = toPodcastListItem(channelInfo, item ?: 0)
                    listItem?.let { _podcast ->
                      audioAnalyticsTracker.onConfigChanged("audio.play", _podcast)
                    }
                  }
                }
              } else {
                channelInfo?.let { channelInfo ->
                  val currentMediaItemIndex = player?.currentMediaItemIndex ?: 0
                  val listItem = toPodcastListItem(channelInfo, currentMediaItemIndex)
                  listItem?.let { _podcast ->
                    audioAnalyticsTracker.onConfigChanged("audio.play", _podcast)
                  }
                }
              }
            }
          }

          // The foreground flag only becomes true once the notification is posted. Until then,
          // each playing callback starts the service and builds the notification again.
          if (!foreground) {
            val startIntent = Intent(this@PodcastService, PodcastService::class.java)
            Util.startForegroundService(
                this@PodcastService,
                startIntent
            )
            showNotification()
          }
        } else {
          // Handle the end of playback (e.g., pause)
          stopForeground(false)
          val wasPlaying = lastPlayWhenReady
          lastPlayWhenReady = false
          // Repeated non-playing callbacks (for example, buffering while paused) return here, so
          // each pause is reported once, to both PodcastUtils and the tracker.
          if (!wasPlaying) return
          PodcastUtils.INSTANCE.trackEpisodeEvent(
              "audio.pause",
              channelInfo,
              player?.currentMediaItemIndex ?: 0
          )

          channelInfo?.let { channelInfo ->
            val currentMediaItemIndex = player?.currentMediaItemIndex ?: 0
            val listItem = toPodcastListItem(channelInfo, currentMediaItemIndex)
            listItem?.let { _podcast ->
              audioAnalyticsTracker.onConfigChanged("audio.pause", _podcast)
            }
          }
        }
      }

      // The error is reported to both analytics paths before the HTTP case is handled.
      override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        Log.e(tag, "Unable to Play due to Exo Player exception", error)
        PodcastUtils.INSTANCE.trackEpisodeEvent(
            "audio.error",
            channelInfo,
            player?.currentMediaItemIndex ?: 0
        )
        channelInfo?.let { channelInfo ->
          val currentMediaItemIndex = player?.currentMediaItemIndex ?: 0
          val listItem = toPodcastListItem(channelInfo, currentMediaItemIndex)
          listItem?.let { _podcast ->
            audioAnalyticsTracker.onConfigChanged("audio.error", _podcast)
          }
        }
        handleHttpError(error)
      }

      // On an automatic or seek transition, "audio.end" is reported for the item being left. For
      // example, advancing from item 0 to item 1 reports item 0.
      override fun onMediaItemTransition(mediaItem: MediaItem?, @Player.MediaItemTransitionReason reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)

        val previousMediaItemIndex = lastMediaItemIndex
        lastMediaItemIndex = player?.currentMediaItemIndex
        // Playlist replacements and the very first transition report nothing, but the index is
        // still recorded above.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED || previousMediaItemIndex == null) return
        scope.launch {
          channelInfo?.let { channelInfo ->
            val previousListItem = toPodcastListItem(channelInfo, previousMediaItemIndex ?: 0)
            previousListItem?.let { _podcast ->
              audioAnalyticsTracker.onConfigChanged("audio.end", _podcast)
            }
          }
        }
      }
    }
    )
  }

  // Release the player and the media session, then stop the service.
  private fun releasePlayer() {
    // Teardown order: detach the notification, deactivate and pause, release the session, detach
    // the connector, then release and drop the player. stopForeground(true) removes the
    // notification.
    notificationManager?.setPlayer(null)
    mediaSession?.isActive = false
    player?.playWhenReady = false
    mediaSession?.release()
    mediaSessionConnector?.setPlayer(null)
    player?.release()
    // player will not be used
    player = null

    stopForeground(true)
    stopSelf()
  }

  /**
   * Each call builds a new notification manager for the current channel, and nothing is built
   * while channelInfo is null. Posting the notification makes the service foreground, and
   * cancelling it pauses playback and detaches the player.
   */
  fun showNotification() {

    // A local copy gives a stable value for the null check below.
    val channelInfo = channelInfo
    val notificationListener = object : PlayerNotificationManager.NotificationListener {
      override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        player?.playWhenReady = false
        notificationManager?.setPlayer(null)
        foreground = false
      }

      override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
      ) {
        startForeground(notificationId, notification)
        foreground = true
      }
    }

    channelInfo?.let { channel ->
      val notificationAdapter = NowPlayingNotificationAdapter(this, channel)

      notificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
        .setChannelNameResourceId(R.string.playback_channel_name)
        .setMediaDescriptionAdapter(notificationAdapter)
        .setNotificationListener(notificationListener)
        .build()

      notificationManager?.let { notificationManager ->
        notificationManager.setUseNextAction(false)
        notificationManager.setUsePreviousAction(false)
        notificationManager.setUseStopAction(false)

        notificationManager.setUsePlayPauseActions(true)
        notificationManager.setPlayer(player)

        // The token is set only when a session exists, which linking the notification to media
        // controls depends on.
        mediaSession?.sessionToken?.let { token ->
          notificationManager.setMediaSessionToken(token)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          notificationManager.setVisibility(2)
        }

        notificationManager.setSmallIcon(R.drawable.ic_play)
      }
    }
  }

  /**
   * EventBus calls this on the main thread. EVENT-type events go to AnalyticsTracker only while
   * the feature flag is available, and pageName "audiosave" is skipped.
   */
  @Suppress("unused")
  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  fun trackEvent(event: PodcastAnalyticsEvent) {
    if (event.type == AnalyticsEventType.EVENT && event.pageName != "audiosave") {
      if (FeatureFlags.INSTANCE.isAvailable()) {
        AnalyticsTracker.getInstance()
          .trackWithDataObject(event.pageName, null, null, event.keyValueData)
      }
    }
  }

  /**
   * This rebuilds unless the session is active, the showId matches and the episode count is
   * unchanged. For example, the same show going from 10 to 11 episodes forces a rebuild. A channel
   * with an empty episode list is ignored. A null channel clears channelInfo and prepares an empty
   * source, and startMediaSession then leaves the old session in place.
   */
  fun updateChannel(channelInfo: ChannelInfo?) {
    val mediaSessionActive = mediaSession?.isActive ?: false
    val newShow = channelInfo?.showId != this.channelInfo?.showId
    val listSizeChanged = channelInfo?.episodes?.size != this.channelInfo?.episodes?.size
    if (mediaSessionActive && !newShow && !listSizeChanged) {
      return
    }
    if (channelInfo?.episodes?.size == 0) {
      return
    }
    this.channelInfo = channelInfo
    // The new source is prepared with its position and state reset, so playback starts from the
    // first item.
    player?.prepare(buildPlaylistSource(), true, true)
    startMediaSession()
    with(AudioAttributes.Builder()) {
      setUsage(1)
      setContentType(1)
      build()
    }
      .let {
        // Passing true lets the player handle audio focus itself.
        player?.setAudioAttributes(it, true)
      }

    mediaSession?.sessionToken?.let {
      notificationManager?.setMediaSessionToken(it)
    }

    // When already foreground, the foreground status is restarted so that a fresh notification
    // shows the new channel.
    if (foreground) { // stop foreground service
      stopForeground(true)
      notificationManager?.setPlayer(null)

      mediaSession?.sessionToken?.let {
        notificationManager?.setMediaSessionToken(it)
      }

      val startIntent = Intent(this, PodcastService::class.java)
      Util.startForegroundService(this, startIntent)

      showNotification() // posting notification will start foreground service
    }
  }

  /**
   * This returns true only for a non-null channel when none is stored or hasChannelChanged reports
   * a difference. Pausing and deactivating the session first makes updateChannel's early-return
   * check fail, so the playlist is always rebuilt.
   */
  fun changeChannelIfNeeded(newChannelInfo: ChannelInfo?): Boolean {
    var isChannelChanged = false
    newChannelInfo?.let {
      if (channelInfo == null || (channelInfo != null && channelInfo!!.hasChannelChanged(newChannelInfo))) {
        player?.playWhenReady = false
        mediaSession?.isActive = false
        updateChannel(it)
        isChannelChanged = true
      }
    }
    return isChannelChanged
  }
  companion object {
    private const val NOTIFICATION_ID = 1
    private const val CHANNEL_ID = "sylavel_podcast_channel"
  }
}
