/*
 * Extends the reader container activity so that Brightcove media embedded in reader pages is
 * rendered by this app. doPostOnCreate registers an embedding handler that builds, per MediaObject
 * tracking key, either an inline Brightcove player or, for media marked "LIGHTBOX", an image view,
 * and caches it for reuse. Player events flow to onPlayerEvent, which records the play state and
 * moves a player into brightcoveContainer for full screen; onBackPressed moves it back and clears
 * the full-screen fields. handleAction opens BrightcovePlayerActivity for lightbox videos and
 * pauses every cached player on page change. onDestroy unregisters the handler.
 */
package com.sylavel.metroregional.todayspaper.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.metroregional.todayspaper.R
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.reader.PSReaderContainerActivity
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.embedding.IExternalEmbeddingHandler
import com.sollario.reader_sdk.component.`object`.content.MediaObject
import util.TodaysPaperUtil
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject

class CustomReaderActivity : PSReaderContainerActivity() {

    @Inject
    lateinit var todaysPaperUtil: TodaysPaperUtil

    /**
     * Keyed by MediaObject.tracking and created in doPostOnCreate, so the handler can only run
     * after that call.
     */
    private lateinit var mCustomViews: HashMap<String, View>
    /**
     * Holds only inline players, not lightbox images; iterated on PAGE_CHANGED to pause them.
     */
    private lateinit var mCustomPlayerViews: HashMap<String, BrightcoveExoPlayerVideoView>
    /**
     * Non-null only while a player is full screen; onBackPressed uses it as the full-screen flag.
     */
    private var originalParent: ViewGroup? = null
    private var brightcoveContainer: ViewGroup? = null
    private var fullScreenView: View? = null
    private var fullScreenPlayer: BrightcoveExoPlayerVideoView? = null
    /**
     * Reflects the last DID_PLAY or DID_PAUSE from any player, so it is shared across all players.
     */
    private var playing = false

    /**
     * Media currently shown full screen; compared in the embed handler and in onPlayerEvent.
     */
    private var fullScreenObject: MediaObject? = null

    override fun doPostOnCreate(isInitialized: Boolean) {
        super.doPostOnCreate(isInitialized)

        mCustomViews = HashMap()
        mCustomPlayerViews = HashMap()

        brightcoveContainer = findViewById(R.id.fragmentBrightcoveTarget)

        ReaderManagerInstance.getInstance().embeddingManager.setExternalHandler(object : IExternalEmbeddingHandler {

            // The Nothing? return type means these two always return null.
            override fun getVideoEmbed(context: Context, mediaObject: MediaObject): Nothing? = null

            override fun getLightboxVideoEmbed(context: Context, mediaObject: MediaObject): Nothing? = null

            // Returns a cached view when one exists for the tracking key, otherwise builds a
            // player or an image view and caches it; null on failure or when no image URL can be
            // found.
            override fun getBrightcoveEmbed(context: Context, mediaObject: MediaObject): View? {
                var view: View? = null
                try {
                    // Check to see if this view was already loaded, no need to reload it.
                    val tracking = mediaObject.tracking
                    view = mCustomViews.get(tracking)
                    if (view != null) {
                        val object1 = fullScreenObject
                        // The cached view of the full-screen media is sitting inside
                        // brightcoveContainer, and a View can have only one parent, so an empty
                        // placeholder is returned instead.
                        if (object1 != null && object1.tracking.equals(tracking, ignoreCase = true)) {
                            view = View(context)
                            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    } else {
                        val activity = this@CustomReaderActivity

                        // Create a new Brightcove player
                        if (!"LIGHTBOX".equals(mediaObject.param3, ignoreCase = true)) {

                            var inflated = LayoutInflater.from(context).inflate(R.layout.ps_view_brightcoveplayer, null)

                            var player = inflated.findViewById(R.id.brightcovePlayer) as BrightcoveExoPlayerVideoView
                            // The listener captures this media and its views, so each event
                            // reaches onPlayerEvent with the player that raised it.
                            val listener = EventListener { event -> onPlayerEvent(mediaObject, activity, inflated, player, event) }

                            // Setup events
                            var brightcoveEventEmitter = EventEmitterImpl()
                            // DID_ENTER_FULL_SCREEN is registered, but onPlayerEvent has no branch
                            // for it, so it is ignored.
                            brightcoveEventEmitter.on(EventType.DID_ENTER_FULL_SCREEN, listener)
                            brightcoveEventEmitter.on(EventType.DID_PLAY, listener)
                            brightcoveEventEmitter.on(EventType.DID_PAUSE, listener)
                            brightcoveEventEmitter.on(EventType.ENTER_FULL_SCREEN, listener)
                            brightcoveEventEmitter.enable()

                            // Setup the EventEmitter on the BrightCoveVideoView
                            player.eventEmitter = brightcoveEventEmitter

                            var brightCoveId = mediaObject.param1
                            if (TextUtils.isEmpty(brightCoveId)) {
                                brightCoveId = mediaObject.target
                            }
                            OfflineCatalog(context, brightcoveEventEmitter, activity.todaysPaperUtil.brightcoveAccountId(), activity.todaysPaperUtil.brightcovePolicyKey()).findVideoByID(brightCoveId, PlayerVideoListener(view = player, mediaObject = mediaObject))

                            // Cache our views
                            mCustomViews.put(tracking!!, inflated)
                            mCustomPlayerViews.put(tracking, player)
                            view = inflated
                        } else {
                            // Create a new Imageview
                            var imageUrl: String? = mediaObject.param5
                            if (TextUtils.isEmpty(imageUrl)) {
                                // Set default url
                                val endpointManager = ReaderManagerInstance.getInstance().endpointManager
                                val defaultEndpoint = endpointManager.getMediaFileEndpoint(mediaObject, 0)
                                imageUrl = defaultEndpoint?.toString()
                            }

                            // With no URL, view stays null and nothing is cached, so the next call
                            // for this media tries again.
                            if (!TextUtils.isEmpty(imageUrl)) {
                                // Setup the ImageView to hold our image
                                val imageView = ImageView(context)
                                imageView.setBackgroundColor(Color.TRANSPARENT)
                                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                imageView.setTag(R.id.tag_imageUrl, imageUrl)

                                // Load the image!
                                val imageManager = ReaderManagerInstance.getInstance().imageManager
                                imageManager.loadImage(imageView, imageUrl)

                                // Cache the view
                                mCustomViews.put(tracking!!, imageView)
                                view = imageView
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Null here means the SDK receives no view for this media.
                return view
            }
        })
    }

    /**
     * Loads a brightcove video into a view
     */
    private class PlayerVideoListener(private val view: BrightcoveExoPlayerVideoView, private val mediaObject: MediaObject) : VideoListener() {
        /**
         * Adds the fetched video to the view, then starts it only when the media is set to
         * autoplay.
         */
        override fun onVideo(v: Video) {
            try {
                view.add(v)

                if (mediaObject.isAutoplay) {
                    // Auto start
                    view.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Receives Brightcove player events and loads into correct player
     */
    private fun onPlayerEvent(mediaObject: MediaObject, activity: CustomReaderActivity, inflated: View, player: BrightcoveExoPlayerVideoView, event: Event) {
        timber.log.Timber.tag("BrightCove").d("Event: " + event)

        // Check to see if we need to go full screen
        when (event.type) {
            // A second ENTER_FULL_SCREEN from the media already full screen is treated as a
            // request to leave full screen.
            EventType.ENTER_FULL_SCREEN -> if (mediaObject != fullScreenObject) {
                activity.enterFullScreen(mediaObject, inflated, player)
            } else {
                // If this video is full screen, we're likely closing this full screen
                activity.onBackPressed()
            }
            // The when has no else branch; every other event type is ignored.
            EventType.DID_PAUSE -> playing = false
            EventType.DID_PLAY -> playing = true
        }
    }

    /**
     * Acts only on "LIGHTBOX" media, passing it under the "arg_content" key that
     * BrightcovePlayerActivity reads.
     */
    private fun launchLightboxPlayer(mediaObject: MediaObject) {
        try {
            if ("LIGHTBOX".equals(mediaObject.param3, ignoreCase = true)) {
                val intent = Intent(this, BrightcovePlayerActivity::class.java)
                intent.putExtra("arg_content", mediaObject as Serializable)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Moves the player's view from its current parent into brightcoveContainer; it must be removed
     * first, since addView throws when the child already has a parent. If the last event seen was
     * DID_PLAY, start is called again.
     */
    private fun enterFullScreen(`object`: MediaObject, view: View, player: BrightcoveExoPlayerVideoView) {
        try {
            fullScreenObject = `object`
            brightcoveContainer?.visibility = View.VISIBLE
            fullScreenView = view
            originalParent = fullScreenView?.parent as? ViewGroup
            originalParent?.removeView(fullScreenView)
            brightcoveContainer?.addView(fullScreenView)
            fullScreenPlayer = player

            if (playing) {
                player.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The result always comes from super.handleAction, so the reader still handles every action
     * after this code.
     */
    override fun handleAction(action: Action): Boolean {
        try {
            when (action.name) {
                Action.ActionName.OPEN_VIDEO -> {
                    val mediaObject = action.getParam(Action.ActionParam.MEDIA_OBJECT)
                    if (mediaObject is MediaObject) {
                        launchLightboxPlayer(mediaObject)
                    }
                }
                Action.ActionName.PAGE_CHANGED -> {
                    // Pause all brightcove players as page changed
                    for (v in mCustomPlayerViews.values) {
                        v.pause()
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.handleAction(action)
    }

    override fun onBackPressed() {
        // Back leaves full screen when a player is in it; otherwise default back handling runs.
        if (originalParent != null) {
            try {
                brightcoveContainer?.removeView(fullScreenView)
                // The original container's id is derived from the media object's bounds
                val target = findViewById<View>(fullScreenObject?.let { (it.x + it.y + it.width + it.height).toInt() } ?: 0)
                if (target is ViewGroup) {
                    target.addView(fullScreenView)
                    if (playing) {
                        fullScreenPlayer?.start()
                    }
                }
                // Reset variables
                fullScreenObject = null
                originalParent = null
                fullScreenView = null
                brightcoveContainer?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clears the handler, whose anonymous object holds a reference to this activity, so the
        // embedding manager no longer holds it.
        ReaderManagerInstance.getInstance().embeddingManager.setExternalHandler(null)
        super.onDestroy()
    }


}
