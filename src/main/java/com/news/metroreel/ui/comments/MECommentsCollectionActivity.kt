/*
 * Shows a comments collection theater whose comment button posts a new comment, and starts login
 * first when the user is not authenticated. A successful login returns with request code 1 and
 * retries the post. A post first goes to the new-comment frame on the visible screen, found
 * through the nested screen view's container. If that frame is not found, a separate new-comment
 * theater is launched with request code 4. The current theater and first screen id are saved
 * before that launch and reloaded when it returns RESULT_OK.
 */
package com.news.metroreel.ui.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.annimon.stream.Optional
import com.news.metroreel.MENewskitApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.comments.frames.MENewCommentFrame
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.metroreel.ui.settings.MELoginActivity
import com.news.metroreel.util.AppUtils
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newskit.comments.coral.params.CoralNewCommentFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterAdapter

import io.reactivex.functions.Consumer

import timber.log.Timber

class MECommentsCollectionActivity : MEBaseCollectionActivity() {

    /**
     * Written by launchNewCommentScreen and read in onActivityResult for code 4. Both stay null
     * until a launch happens, so an earlier RESULT_OK does not reload anything.
     */
    private var commentListTheaterId: String? = null
    private var commentListScreenId: String? = null

    override fun getScreenIds(app: App<*>): List<String> {
        // Local copy of the inherited property lets the null check smart-cast. When it is null,
        // the base class chooses the screens.
        val screenIds = screenIds
        return screenIds ?: super.getScreenIds(app)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout has no comment_button, findViewById returns null and no listener is set.
        findViewById<AppCompatButton>(R.id.comment_button)?.setOnClickListener {
            val authAPI = AuthAPI.getInstance(applicationContext)
            if (authAPI.isAuthenticated) {
                doNewComment()
            } else {
                // Log in first; on success the comment is posted from onActivityResult
                startActivityForResult(Intent(applicationContext, MELoginActivity::class.java),
                        1)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Prefers the new-comment frame already shown on the current screen. The separate screen is
     * launched, with no parent comment id, only when no bound frame view holder exists or it has
     * no frame.
     */
    private fun doNewComment() {
        findNewCommentFrame()?.run {
            frame?.run {
                postNewComment(params)
                // Labeled return leaves doNewComment from inside both run lambdas, so
                // launchNewCommentScreen is skipped after an inline post.
                return@doNewComment
            }
        }

        launchNewCommentScreen(null)
    }

    override fun onFramesOfVisibleScreenUpdate(frames: MutableList<Frame<*>>) {
        super.onFramesOfVisibleScreenUpdate(frames)
        // Every new-comment frame gets the parent comment id from this activity's intent, or null
        // when the extra is absent. The cast makes a params object of another type throw
        // ClassCastException.
        for (frame in frames) {
            if (frame is MENewCommentFrame) {
                frame.params.let {
                    frame.params.apply {
                        (this as CoralNewCommentFrameParams).parentCommentId = intent.getStringExtra(EXTRA_PARENT_COMMENT_ID)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 is the login started from the comment button, and code 4 is the new-comment
        // screen. Any other code or non-OK result goes to the base class.
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> doNewComment()
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            4 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Return to the comment list that was shown before the new comment screen
                        val commentTheaterId = commentListTheaterId
                        val commentScreenId = commentListScreenId
                        // The reload needs both saved values. It rebuilds the theater with the
                        // single remembered screen id.
                        if (commentTheaterId != null && commentScreenId != null) {
                            setTheaterId(commentTheaterId)
                            setScreenIds(listOf(commentScreenId))
                            loadApp(true)
                        }
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun findNewCommentFrame(): MENewCommentFrame.ViewHolder? {
        // Casts the current screen's view to CommentsCollectionScreenView to reach its container,
        // then scans the FrameAdapter for the first new-comment frame. For frames [header, list,
        // newComment] the position is 2. Null results from a missing adapter, a missing frame, or
        // a holder that is not currently laid out.
        return getContainerViewByPosition(currentScreen())
                .map { view -> (view as CommentsCollectionScreenView).container.orElse(null) }
                .map<RecyclerView.ViewHolder>{ container ->
                    val adapter = container?.adapter as FrameAdapter?
                    var frameAdapterPosition = -1
                    if (adapter != null) {
                        for (i in 0 until adapter.itemCount) {
                            if (adapter.getFrame(i) is MENewCommentFrame) {
                                frameAdapterPosition = i
                                break
                            }
                        }
                    }
                    // -1 means no new-comment frame was found, so there is no view holder to look
                    // up.
                    if (frameAdapterPosition >= 0 ) {
                        container?.findViewHolderForAdapterPosition(frameAdapterPosition)
                    } else {
                        null
                    }
                }
                .orElse(null) as MENewCommentFrame.ViewHolder?
    }

    fun launchNewCommentScreen(parentCommentId: String?) {
        // Null or empty newCommentTheater metadata ends the launch before any state is saved. The
        // parent id, if given, travels in the params bundle under EXTRA_PARENT_COMMENT_ID.
        val app: MENewskitApp = app as MENewskitApp
        val metadata = app.metadata
        val newCommentTheaterId = metadata?.newCommentTheater
        if (newCommentTheaterId.isNullOrEmpty()) {
            Timber.d("newCommentTheaterId is not set, skipping new comment")
            return
        }
        val params = Bundle()
        parentCommentId?.apply {
            params.putString(EXTRA_PARENT_COMMENT_ID, parentCommentId)
        }
        // Saving must come before the demo-host branch below, because that branch overwrites
        // screenIds. An empty screenIds list makes get(0) throw.
        commentListTheaterId = theaterId
        commentListScreenId = screenIds?.get(0)
        if (AppUtils.isCurrentHostLocalDemo()) {
            // On the local demo host the new-comment theater's own screen ids replace the current
            // ones. On other hosts the intent reuses the current screen list.
            setScreenIds((app as MENewskitApp).getTheater(newCommentTheaterId)?.screensIds)
        }
        val screenMultipleIds = screenIds
        val screenId = screenIds?.get(0)
        if (screenMultipleIds != null && screenId != null) {
            // Builds a screen intent of type "comments" that lists the screens and opens at the
            // first one inside the new-comment theater. It is started only when the helper returns
            // an intent.
            val newCommentIntent = (router as MERouter).intentHelper.createScreenIntent(
                    TYPE,
                    screenMultipleIds,
                    colorStyles,
                    screenId,
                    newCommentTheaterId,
                    null,
                    params)
            newCommentIntent?.let {
                startActivityForResult(it, 4)
            }
        }
    }

    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<out Screen<*>> {
        // Passes this activity as both the screen load listener and the application handler.
        return CommentsCollectionTheaterAdapter(
                this,
                theaterId,
                screenIds,
                app,
                startWithNetwork,
                ContainerInfo.SourceInitiation.USER,
                this,
                this)
    }

    override fun layoutId(): Int {
        return R.layout.custom_comments_collection_theater_content
    }

    /**
     * Tabs are hidden for this theater.
     */
    override fun shouldDisplayTabs(): Boolean {
        return false
    }

    /**
     * The !! conversions make a null context, theater id or screen id list throw
     * NullPointerException at construction.
     */
    class CommentsCollectionTheaterAdapter(
            context: Context?,
            theaterId: String?,
            screenIds: List<String>?,
            app: App<*>,
            startWithNetwork: Boolean,
            sourceInitiation: ContainerInfo.SourceInitiation,
            screenScreenLoadListener: TheaterAdapter.ScreenLoadListener<CollectionScreen<*>>,
            applicationHandler: ApplicationHandler)
        : CollectionTheaterAdapter(
            context!!,
            theaterId!!,
            screenIds!!,
            app,
            startWithNetwork,
            sourceInitiation,
            screenScreenLoadListener,
            applicationHandler) {

        /**
         * Every page is a CommentsCollectionScreenView. The view gets null for the application
         * handler and domain, whatever handler is passed in. Position and sourceInitiation are not
         * used.
         */
        override fun getPageView(
                context: Context,
                theaterId: String,
                id: String,
                position: Int,
                app: App<*>,
                sourceInitiation: ContainerInfo.SourceInitiation,
                startWithNetwork: Boolean,
                loadCallback: Consumer<CollectionScreen<*>>?,
                errorCallback: Consumer<Throwable>?,
                applicationHandler: ApplicationHandler?,
                screenState: Bundle?): View = CommentsCollectionScreenView(context,
                id,
                theaterId,
                app,
                null,
                startWithNetwork,
                loadCallback,
                errorCallback,
                null,
                screenState  )
    }

    /**
     * A null load or error callback throws NullPointerException through !! when the view is
     * constructed.
     */
    class CommentsCollectionScreenView(
            context: Context,
            screenId: String,
            theaterId: String,
            app: App<*>?,
            applicationHandler: ApplicationHandler?,
            startWithNetwork: Boolean,
            loadCallback: Consumer<CollectionScreen<*>>?,
            errorCallback: Consumer<Throwable>?,
            domain: String?,
            screenState: Bundle?
    ) : CollectionScreenView(context,
            screenId,
            theaterId,
            app,
            applicationHandler,
            startWithNetwork,
            loadCallback!!,
            errorCallback!!,
            domain,
            screenState) {
        /**
         * Widens the inherited getContainer to public so findNewCommentFrame can reach the
         * screen's RecyclerView.
         */
        public override fun getContainer(): Optional<Container> {
            return super.getContainer()
        }
    }

    companion object {
        /**
         * TYPE is the screen intent type for the new-comment launch. EXTRA_PARENT_COMMENT_ID is
         * both the bundle key written at launch and the intent extra read for frames.
         */
        const val TYPE = "comments"
        const val EXTRA_PARENT_COMMENT_ID = "parentCommentId"
    }
}
