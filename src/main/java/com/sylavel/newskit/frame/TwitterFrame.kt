/*
 * Shows an embedded tweet in a screen of frames by fetching the tweet's HTML over the network and
 * rendering it in a WebView. TwitterFrame holds the params, and when it is built it fills an
 * Injected holder from the application component. Its ViewHolder reads those dependencies lazily
 * through the bound frame. On bind, the holder shows a progress bar, fetches the HTML on the
 * background dispatcher, then sets up and loads the WebView on the main dispatcher, or shows a
 * toast on failure. Factory and ViewHolderFactory register the frame under the "tweet" type key
 * and the shared view type string.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterParams
import com.news.screens.repository.network.twitter.TwitterResponse
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TwitterFrameParams
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TwitterFrame(context: Context, params: TwitterFrameParams) :
    Frame<TwitterFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_TWEET

    override fun setFrameTextStyle() {}

    val tweetFrameInjected: Injected = Injected()

    /**
     * Injection runs in the constructor, so the dependencies are filled before any ViewHolder can
     * bind this frame. The cast requires the application to be a NewsKitApplication, otherwise
     * construction throws ClassCastException.
     */
    init {
        ((context.applicationContext) as NewsKitApplication)
                .getNewsKitComponent()
                .inject(tweetFrameInjected)
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<TwitterFrame>(itemView) {

        val webView: WebView = itemView.findViewById(R.id.web_view)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * Each lazy dependency dereferences frame with !!, so reading one before bind sets frame
         * throws NullPointerException. After the first read, the value stays cached for this
         * holder, even when it is rebound to another frame.
         */
        protected val versionChecker: VersionChecker by lazy {
            frame!!.tweetFrameInjected.versionChecker
        }
        protected val uiModeHelper: UiModeHelper by lazy {
            frame!!.tweetFrameInjected.uiModeHelper
        }
        protected val twitterNetwork: TwitterNetwork by lazy {
            frame!!.tweetFrameInjected.twitterNetwork
        }
        val intentHelper: IntentHelper by lazy {
            frame!!.tweetFrameInjected.intentHelper
        }
        /**
         * True only on Android Q or newer while the UI mode helper reports dark mode. It is
         * computed once per holder, so a later theme change does not reach a holder that has
         * already read it.
         */
        protected val isDarkModeOn: Boolean by lazy {
            versionChecker.isQOrNewer && uiModeHelper.isDarkModeOn()
        }

        // Delay before the loaded tweet is revealed
        internal open val delayLoadWeView: Long = DELAY_LOAD_WEB_VIEW

        override fun bind(frame: TwitterFrame) {
            super.bind(frame)
            // The WebView is hidden and the spinner shown before the fetch, so content from an
            // earlier bind stays hidden while the new tweet loads.
            launch(mainDispatcher) {
                webView.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                try {
                    val response = withContext(backgroundDispatcher) {
                        twitterNetwork.getTwitterResponse(createTwitterParams(frame.params))
                    }
                    // An empty html string is thrown into the same catch as network errors. Both
                    // cases then hide the spinner and call onLoadTweetFailed, and the WebView
                    // stays invisible.
                    if (response.html.isNotEmpty()) {
                        onLoadTweetSuccess(response)
                    } else {
                        throw IllegalStateException("Empty tweet html")
                    }
                } catch (exception: Exception) {
                    progressBar.visibility = View.GONE
                    onLoadTweetFailed(frame.params, exception)
                }
            }
        }

        protected open fun createTwitterParams(params: TwitterFrameParams): TwitterParams {
            val twitterParams = TwitterParams()
            twitterParams.tweetId = params.tweet.id
            twitterParams.isDarkOn = isDarkModeOn
            // The width is the whole device screen, not the parent view. For example, a
            // 1080-pixel-wide display sends 1080 even if the frame is inset.
            twitterParams.width = Resources.getSystem().displayMetrics.widthPixels
            return twitterParams
        }

        protected open fun onLoadTweetSuccess(twitterResponse: TwitterResponse) {
            with(webView.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = ENCODING
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
                // forceDark is only set when dark mode is on; otherwise the WebView keeps its
                // existing setting.
                if (isDarkModeOn) {
                    forceDark = WebSettings.FORCE_DARK_ON
                }
                setAppCacheEnabled(true)
                databaseEnabled = true
            }
            webView.webChromeClient = WebChromeClient()
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false
            webView.isScrollContainer = false
            webView.setOnTouchListener(TwitterFrameViewHolderOnLoadTweetSuccessClosure2x1)
            // The client receives this holder and the response.
            // TwitterFrameViewHolderOnLoadTweetSuccessInlinedApplyLambda1x1 reads the holder from
            // such a client, waits delayLoadWeView milliseconds (3000 by default), then hides the
            // progress bar and makes the WebView visible.
            webView.webViewClient = TwitterFrameViewHolderOnLoadTweetSuccessInlinedApplyLambda1(this, twitterResponse)
            // Using twitterNetwork.baseUrl as the base lets relative URLs in the returned markup
            // resolve against that host. The final null is the history URL.
            webView.loadDataWithBaseURL(
                twitterNetwork.baseUrl,
                twitterResponse.html,
                TEXT_HTML,
                ENCODING,
                null
            )
        }

        /**
         * The default only shows a long toast; params and ex are passed so subclasses can react to
         * the specific failure.
         */
        protected open fun onLoadTweetFailed(params: TwitterFrameParams, ex: Exception) {
            Toast.makeText(itemView.context, R.string.tweet_error, Toast.LENGTH_LONG).show()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
            // stopLoading runs before destroy so any load still in progress is halted first; after
            // destroy the WebView must not be used again.
            webView.stopLoading()
            webView.destroy()
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        /**
         * onPause and onResume let the WebView suspend its processing while the frame is fully off
         * screen and pick it back up when any part of it shows.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        /**
         * Returning true here and from needsLifeCycle asks the registry for the visibility and
         * lifecycle callbacks that the pause, resume and destroy overrides rely on.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }
    }

    open class Factory : FrameFactory<TwitterFrameParams> {
        override fun make(context: Context, params: TwitterFrameParams): TwitterFrame {
            return TwitterFrame(context, params)
        }

        override fun paramClass(): Class<TwitterFrameParams> {
            return TwitterFrameParams::class.java
        }

        /**
         * The "tweet" key selects this factory for incoming params; it is separate from the
         * VIEW_TYPE_TWEET string used for view holders.
         */
        override fun typeKey(): String {
            return "tweet"
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            val itemView = inflater.inflate(R.layout.tweet_frame, parent, false)
            return ViewHolder(itemView)
        }

        /**
         * This must match TwitterFrame.getViewType so that frames of this type are given holders
         * from this factory.
         */
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_TWEET)
        }
    }

    open class Injected {
        @Inject
        lateinit var intentHelper: IntentHelper

        @Inject
        lateinit var twitterNetwork: TwitterNetwork

        @Inject
        lateinit var uiModeHelper: UiModeHelper

        @Inject
        lateinit var versionChecker: VersionChecker
    }

    companion object {
        protected const val TEXT_HTML = "text/html"
        protected const val ENCODING = "UTF-8"
        protected const val VIEW_TYPE_TWEET = "TweetFrame.VIEW_TYPE_TWEET"
        /**
         * Default reveal delay in milliseconds for delayLoadWeView, which subclasses can override.
         */
        protected const val DELAY_LOAD_WEB_VIEW = 3000L

    }

}
