/*
 * Plays one Brightcove video described by a MediaObject passed in the launching intent under
 * "arg_content". onCreate builds an event emitter for the player view, sets the activity to finish
 * on entering full screen and shows the view on the first video size event. It then resolves the
 * video id and asks OfflineCatalog to fetch it, using the account id and policy key from the
 * injected TodaysPaperUtil. Any failure during setup is only printed, so the activity stays open
 * without a video.
 */
package com.sylavel.metroregional.todayspaper.activity

import android.text.TextUtils
import android.view.View
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.metroregional.todayspaper.R
import com.sollario.reader_sdk.component.`object`.content.MediaObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.TodaysPaperUtil

@AndroidEntryPoint
class BrightcovePlayerActivity : Hilt_BrightcovePlayerActivity() {

    /**
     * Injected by Hilt before onCreate's body runs; supplies the Brightcove account id and policy
     * key.
     */
    @Inject
    lateinit var todaysPaperUtil: TodaysPaperUtil

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brightcove_player)

        try {

            supportActionBar?.title = getString(R.string.brightcove_title)
            intent?.extras?.let { extras ->
                if (extras.containsKey("arg_content")) {
                    val mediaObject = extras.getParcelable<MediaObject>("arg_content")
                    mediaObject?.let { media ->

                        // Setup the player
                        val brightcoveVideoView = findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcovePlayer)
                        val brightcoveEventEmitter = EventEmitterImpl()
                        // One listener serves both full-screen events, but closeOnFullScreen acts
                        // only on ENTER_FULL_SCREEN, so DID_ENTER_FULL_SCREEN passes through with
                        // no effect.
                        val listener = EventListener { event -> closeOnFullScreen(this, event) }
                        brightcoveEventEmitter.on(EventType.DID_ENTER_FULL_SCREEN, listener)
                        brightcoveEventEmitter.on(EventType.ENTER_FULL_SCREEN, listener)
                        // Registered with once, so the view is made visible on the first
                        // VIDEO_SIZE_KNOWN only.
                        brightcoveEventEmitter.once(EventType.VIDEO_SIZE_KNOWN) { event -> showOnVideoSizeKnown(brightcoveVideoView, event) }
                        brightcoveEventEmitter.enable()
                        // The same emitter is handed to the view here and to the catalog below, so
                        // catalog and player events share one listener set.
                        brightcoveVideoView.eventEmitter = brightcoveEventEmitter

                        // param1 is tried first; TextUtils.isEmpty is true for both null and "",
                        // and either case falls back to target.
                        var brightCoveId = media.param1
                        if (TextUtils.isEmpty(brightCoveId)) {
                            brightCoveId = media.target
                        }
                        // The lookup is asynchronous; the found video is delivered to
                        // BrightcovePlayerVideoListener together with the view and media.
                        OfflineCatalog(this, brightcoveEventEmitter, todaysPaperUtil.brightcoveAccountId(), todaysPaperUtil.brightcovePolicyKey()).findVideoByID(brightCoveId, BrightcovePlayerVideoListener(brightcoveVideoView, media))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only with this activity, so finishing it closes the player screen.
     */
    private fun closeOnFullScreen(activity: BrightcovePlayerActivity, event: Event) {
        if (event.type.equals(EventType.ENTER_FULL_SCREEN, ignoreCase = true)) {
            activity.finish()
        }
    }

    private fun showOnVideoSizeKnown(view: BrightcoveExoPlayerVideoView, event: Event) {
        if (event.type.equals(EventType.VIDEO_SIZE_KNOWN, ignoreCase = true)) {
            view.visibility = View.VISIBLE
        }
    }
}
