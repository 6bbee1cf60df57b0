/*
 * Shows the comment thread for one article and lets a logged-in user post, reply to, edit, like,
 * unlike and report comments. The launching intent supplies the article id, the endpoint and a
 * closed flag. A CommentRepository is built over an OkHttp client whose interceptor adds a bearer
 * token, and the first page is loaded into CommentsAdapter, which calls back into this activity
 * for like, unlike, flag, reply, more-replies and edit. Repository callbacks change the adapter's
 * Comment items in place and post item notifications to the main thread. Every user action first
 * checks the shared AuthApi and posts NotLoggedInEvent when nobody is logged in, while a
 * successful LoginEvent rebuilds the repository with the new token and reloads.
 */
package com.sylavel.handset

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import databinding.CommentsFlagDialogBinding
import databinding.CoralCommentsBinding
import databinding.FlagDialogBinding

import com.auth0.android.Auth0Exception
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.android_analytics.model.AnalyticsEvents
import com.sylavel.api.article.component.EndlessScrollListener
import com.sylavel.handset.utils.AppUtils as ErrorReporter
import com.sylavel.thedailytelegraph.R

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import analytics.AnalyticsMapper as CommentAnalytics
import app.push.BaseActivity
import ui.CommentItems
import app.ui.ViewUtils.setViewVisible as setVisible
import comments.CommentTimestampFormat
import comments.CommentsAdapter
import comments.ReplyMeta
import display.DensityUtils as DisplayUtils
import events.LoginEvent
import events.LoginRequest as NotLoggedInEvent
import app.comments3.PostFlagMutation as CreateFlagMutation
import app.comments3.DonotAgreeMutation as DisagreeMutation
import lq.AuthManager as AuthApi
import app.approval.ApiClientFactory as CoralClientFactory
import com.sylavel.api.content.comments.type.FlagReason
import com.sylavel.api.content.comments.type.ActionItemType as FlagTarget
import com.sylavel.api.content.comments.type.SortCommentsBy as CommentSortField
import com.sylavel.api.content.comments.type.SortOrder
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.CurrentUser as ActionSummaryUser
import com.sylavel.coraltalk.model.ActionSummaryType as ActionType
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.User as CommentAuthor
import com.sylavel.coraltalk.model.LikeAction as CommentLikeResult
import com.sylavel.coraltalk.model.CommentsPage
import app.comments2.CommentRepository

/**
 * Needs the extras written by newIntent. mAdapter, commentRepository and scrollListener are
 * lateinit and are first assigned in setupCommentList, so no adapter or repository callback may
 * run before it.
 */
class CoralCommentsActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    internal val binding by lazy { CoralCommentsBinding.inflate(layoutInflater) }

    internal lateinit var mAdapter: CommentsAdapter
    internal lateinit var commentRepository: CommentRepository
    internal lateinit var mEndpoint: String
    internal lateinit var articleId: String
    /**
     * Read when a client is built. AuthInterceptor copies it at construction, so a changed token
     * reaches requests only through a newly built client, as onEvent does.
     */
    internal var authToken: String? = null

    /**
     * Raw top-level comments of the last non-empty page, not flattened. It is returned across
     * configuration changes and flattened again in setupCommentList.
     */
    internal var comments: MutableList<Any>? = null
    /**
     * Set on every successful loadComments, and null when the fetch gave no page.
     */
    internal var commentsPage: CommentsPage? = null
    internal lateinit var scrollListener: EndlessScrollListener
    /**
     * At most one edit countdown is kept. showEditDialog cancels the previous one before it starts
     * a new one, and onDestroy cancels whatever is left.
     */
    private var editTimer: CountDownTimer? = null

    /**
     * Adapter notifications from repository callbacks are posted through this handler so they run
     * on the main thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    private lateinit var authAPI: AuthApi
    /**
     * Page size for the first-page fetch, used both at start-up and on pull-to-refresh.
     */
    internal val pageSize = 10
    /**
     * When true, the post box is hidden in onCreate and the adapter is told through its last
     * constructor argument.
     */
    private var commentClosed = false

    /**
     * Built lazily on first use in setupCommentList, right after authToken is set there, so the
     * interceptor captures that token.
     */
    private val commentsApi by lazy { createCommentsApi() }

    /**
     * Each call builds a fresh client carrying the current authToken and passes it to the factory
     * for mEndpoint. mEndpoint must already be set, which onCreate does before any list setup.
     */
    private fun createCommentsApi() =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }).addInterceptor(AuthInterceptor(this, authToken)).build().let {
                CoralClientFactory(mEndpoint).createApiClient(it)
            }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate. "asset_id" carries the article
         * id.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            articleId: String,
            endpoint: String,
            commentClosed: Boolean
        ): Intent {
            val intent = Intent(context, CoralCommentsActivity::class.java)
            intent.putExtra("asset_id", articleId)
            intent.putExtra("comments_endpoint", endpoint)
            intent.putExtra("comment_closed", commentClosed)
            return intent
        }
    }

    /**
     * Registers on the EventBus before the list is set up, so a LoginEvent or ErrorEvent posted
     * during loading is delivered. Missing extras fall back to empty strings and false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.body.movementMethod = LinkMovementMethod.getInstance()
        setVisible(binding.progressBar, true)
        EventBus.getDefault().post(AnalyticsEvents("commenting.show"))
        EventBus.getDefault().register(this)

        authAPI = AuthApi.getSharedInstance(this)

        articleId = intent.getStringExtra("asset_id") ?: ""
        mEndpoint = intent.getStringExtra("comments_endpoint") ?: ""
        commentClosed = intent.getBooleanExtra("comment_closed", false)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The Post button starts disabled. The watcher enables it only while the input holds text:
        // typing "a" enables it, and deleting back to nothing disables it again.
        binding.post.isEnabled = false
        if (commentClosed) {
            setVisible(binding.postCommentLayout, false)
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.post.isEnabled = !(s == null || s.isEmpty())
            }
        })

        binding.post.setOnClickListener { view -> onPostComment(view) }
        // A logged-in user with an expired token is renewed first, and the list is built in the
        // renewal callback. In every other case, logged out included, the list is built at once
        // with the current token.
        if (authAPI.isLoggedIn && authAPI.isTokenExpired) {
            authenticate()
        } else {
            setupCommentList()
        }
    }

    /**
     * Unregistering pairs with the register call in onCreate. Any running edit countdown is
     * cancelled with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (editTimer != null) {
            editTimer?.cancel()
        }
    }

    /**
     * Any ErrorEvent subclass posted on the bus shows the same generic long toast, delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onError(errorEvent: ErrorEvent) {
        Toast.makeText(this, R.string.error_msg_unexpected, Toast.LENGTH_LONG).show()
    }

    /**
     * Uses the default thread mode, so it runs on the poster's thread. A failed login changes
     * nothing. A success swaps the token and the repository, then fetches the first page again.
     */
    @Subscribe
    fun onEvent(event: LoginEvent) {
        if (event.isSuccess) {
            authToken = event.accessToken
            // A new repository and client are built so the fresh token is used.
            commentRepository = CommentRepository(createCommentsApi())
            loadComments(articleId)
        }
    }

    /**
     * Runs once from onCreate or after credential renewal. It takes the current token, builds the
     * repository and wires each adapter callback to a method here. The reply lambda adapts
     * (parentId, author) to show with this activity's articleId.
     */
    internal fun setupCommentList() {
        authToken = authAPI.accessToken
        commentRepository = CommentRepository(commentsApi)
        mAdapter = CommentsAdapter(this::likeComment, this::unlikeComment,
            this::showFlagDialog,
            { parentId, author -> show(articleId, parentId, author) },
            this::showMoreReplies,
            this::editComment,
            commentClosed
        )
        binding.list.adapter = mAdapter
        val layout = LinearLayoutManager(this)
        binding.list.layoutManager = layout
        // loadComments calls reset on this listener after every first-page fetch, so paging starts
        // over after a refresh.
        scrollListener = LoadMoreListener(layout, this)
        binding.list.addOnScrollListener(scrollListener)
        binding.refresh.setOnRefreshListener(this::onRefresh)
        // Restores the list kept across a configuration change
        val existingComments = lastCustomNonConfigurationInstance
        if (existingComments is MutableList<*>) {
            @Suppress("UNCHECKED_CAST")
            comments = existingComments as MutableList<Any>
            // The adapter holds a flattened item list, so the retained raw list is flattened
            // again. No fetch runs, so the spinner is hidden here.
            mAdapter.replaceAll(CommentItems.flatten(comments!!))
            setVisible(binding.progressBar, false)
        } else {
            loadComments(articleId)
        }
    }

    /**
     * Reply flow. The analytics event is posted before the login check, so it counts taps by
     * logged-out users too. The dialog's EditText is prefilled with the formatted
     * initial_reply_text for replyTo, and Post hands it to onReplyPosted.
     */
    internal fun show(articleId: String, parentId: String, replyTo: String) {
        EventBus.getDefault().post(AnalyticsEvents("commenting.reply"))
        if (!authAPI.isLoggedIn) {
            EventBus.getDefault().post(NotLoggedInEvent())
        } else {
            val builder = AlertDialog.Builder(this)
            val replyText = EditText(this).apply {
                setHint(R.string.type_reply_here)
                val padding = this.resources.getDimensionPixelSize(R.dimen.reply_text_padding)
                setPadding(padding, padding, padding, padding)
                val initialReplyText = getString(R.string.initial_reply_text, replyTo)
                setText(initialReplyText)
                // Puts the cursor after the prefilled text so the user types after it.
                setSelection(text.length)
            }
            builder.setView(replyText)
            builder.setTitle(getString(R.string.replyto, replyTo))
            builder.setPositiveButton(R.string.post_comment
            ) { dialog, which -> onReplyPosted(replyText, articleId, parentId) }
                .setNegativeButton(android.R.string.cancel
                ) { dialog, which -> onDialogCancel(dialog) }
            builder.create().show()
        }
    }

    /**
     * Pull-to-refresh handler. loadComments clears isRefreshing on both success and error.
     */
    private fun onRefresh() {
        binding.refresh.isRefreshing = true
        loadComments(articleId)
    }

    /**
     * Top-level post. The button is disabled at once to block a second tap. The text is read
     * before the input is cleared, and the clearing fires afterTextChanged with empty text, which
     * keeps the button disabled. Both happen when the request is sent, not when it succeeds.
     */
    private fun onPostComment(view: View) {
        if (!authAPI.isLoggedIn) {
            EventBus.getDefault().post(NotLoggedInEvent())
            return
        }
        binding.post.isEnabled = false
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.input.windowToken, 0)
        // A null parent id makes this a top-level comment, whereas onReplyPosted passes the
        // parent's id.
        commentRepository.postComment(articleId, null, binding.input.text.toString(),
            CommentPostedHandler(this))
        binding.input.setText("")
    }

    /**
     * No login check is needed here because show only opens the reply dialog for a logged-in user.
     * CommentAddCallback receives the parentId so the reply can be placed under its parent.
     */
    private fun onReplyPosted(replyText: EditText, articleId: String, parentId: String) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(replyText.windowToken, 0)
        commentRepository.postComment(articleId, parentId, replyText.text.toString(),
            CommentAddCallback(this, parentId))
    }

    internal fun editComment(comment: Comment) {
        showEditDialog(comment)
    }

    /**
     * editWindowClosed starts false in showEditDialog and is shared with EditWindowTimer. If it
     * reads true when Post is pressed, no request is sent and a snackbar says the edit window has
     * closed.
     */
    private fun onEditPosted(
        editedText: EditText,
        editWindowClosed: AtomicReference<Boolean?>,
        comment: Comment,
        dialog: DialogInterface,
        which: Int
    ) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editedText.windowToken, 0)
        // Only true blocks the edit, so both false and null count as an open window.
        if (editWindowClosed.get() != true) {
            EventBus.getDefault().post(AnalyticsEvents("commenting.edit.post"))
            commentRepository.editComment(
                comment.id, articleId,
                editedText.text.toString(),
                CommentEditCallback(this, comment)
            )
        } else {
            Snackbar.make(binding.list, getString(R.string.edit_window_close_msg),
                Snackbar.LENGTH_LONG).show()
        }
    }

    private fun onDialogCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * For a USERS target the user id is sent, otherwise the comment id. The callback result
     * decides the message: a Flag result means success and updates the local item, a String is an
     * error code, and anything else is a generic failure.
     */
    private fun flagComment(
        commentId: String,
        userId: String,
        reason: String,
        reasonCode: FlagReason,
        flagTarget: FlagTarget
    ) {
        commentRepository.reportCommentAbuse(if (flagTarget == FlagTarget.USERS) userId else commentId
            , reason, reasonCode, flagTarget
        ) { o ->

            val message = when (o) {
                is CreateFlagMutation.Flag -> {
                    // indexOfFirst returns -1 when the comment is no longer in the adapter, for
                    // example after a refresh; nothing is then updated.
                    val itemIndex =
                        mAdapter.items().indexOfFirst { (it as? Comment)?.id == commentId }
                    (mAdapter.items().getOrNull(itemIndex) as? Comment)?.apply {
                        // With no flag summary yet, one is added with count 1 and the flagging
                        // user. With an existing summary only its currentUser is replaced, and its
                        // count stays as it is. Both branches need a user on the result.
                        val currentUserFlagActionSummary =
                            this.actionSummaries?.find { it.typename == ActionType.FlagActionSummary.name }
                        if (currentUserFlagActionSummary == null) {
                            if (o.user != null) {
                                val actionSummaryUser = ActionSummaryUser(
                                    CommentAuthor(
                                        "",
                                        o.user!!.username,
                                        o.user!!.displayName
                                    ), o.id
                                )
                                @Suppress("UNCHECKED_CAST")
                                (this.actionSummaries as MutableList<ActionSummary>).add(
                                    ActionSummary(
                                        ActionType.FlagActionSummary.name, count = 1,
                                        currentUser = actionSummaryUser
                                    )
                                )
                            }
                        } else {
                            if (o.user != null) {
                                val actionSummaryUser =
                                    ActionSummaryUser(
                                        CommentAuthor("", o.user!!.username, o.user!!.displayName), o.id)
                                currentUserFlagActionSummary.currentUser = actionSummaryUser
                            }
                        }
                    }
                    // Skipped when the comment was not found (index -1), so no invalid position is
                    // notified.
                    if (itemIndex >= 0) mainHandler.post { mAdapter.notifyItemChanged(itemIndex) }
                    getString(R.string.comment_flag_success)
                }
                is String -> {
                    // "ALREADY_EXISTS" picks the already-flagged message that matches the target.
                    // Any other code is formatted into the failure message.
                    val msg = if (o == "ALREADY_EXISTS") {
                        if (flagTarget == FlagTarget.USERS) {
                            getString(R.string.comment_flag_username_already_flagged)
                        } else {
                            getString(R.string.comment_flag_already_exist)
                        }
                    } else {
                        getString(R.string.comment_flag_failure, o)
                    }
                    msg

                }
                else -> getString(R.string.comment_flag_failure, "")
            }
            Snackbar.make(binding.list, message, Snackbar.LENGTH_LONG).show()

        }

    }

    /**
     * Option 3 of a comment report comes here instead of flagFlag handling. A fixed message is
     * sent, and the result maps to a snackbar just as in flagComment, but no adapter item is
     * changed.
     */
    private fun reportDisagree(commentId: String, flagTarget: FlagTarget) {
        commentRepository.submitDisagreement(commentId, "Disagree message", flagTarget) { o ->

            val message = when (o) {
                is DisagreeMutation.Dontagree -> {
                    getString(R.string.comment_flag_success)
                }
                is String -> {
                    getString(R.string.comment_flag_failure, o)
                }
                else -> getString(R.string.comment_flag_failure, "")
            }
            Snackbar.make(binding.list, message, Snackbar.LENGTH_LONG).show()

        }
    }

    /**
     * The analytics event is posted before the login check. On success with no like summary, one
     * is added with count 1 and the liking user. An existing summary is incremented, for example
     * from 4 to 5, and takes the new user and like id.
     */
    internal fun likeComment(comment: Comment) {
        EventBus.getDefault().post(AnalyticsEvents("commenting.likes"))
        if (!authAPI.isLoggedIn) {
            EventBus.getDefault().post(NotLoggedInEvent())
        } else {
            commentRepository.likeComment(comment.id) { o ->
                if (o !is CommentLikeResult) {
                    Snackbar.make(
                        binding.list, getString(R.string.comment_like_failure),
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    // Same lookup rule as in flagComment: a missing comment gives -1 and nothing
                    // is updated.
                    val itemIndex =
                        mAdapter.items().indexOfFirst { it is Comment && it.id == comment.id }
                    (mAdapter.items().getOrNull(itemIndex) as? Comment)?.apply {
                        val currentUserActionSummary = this.actionSummaries?.find {
                            it.typename == ActionType.LikeActionSummary.name
                        }
                        if (currentUserActionSummary == null) {
                            val actionSummaryUser = ActionSummaryUser(o.user, o.id)
                            // Casts the summaries to a mutable list so the new summary can be
                            // appended to the adapter's own item.
                            @Suppress("UNCHECKED_CAST")
                            ((mAdapter.items()[itemIndex] as Comment)
                                .actionSummaries as MutableList<ActionSummary>).add(ActionSummary(ActionType.LikeActionSummary.name, count = 1,
                                    currentUser = actionSummaryUser))
                        } else {
                            currentUserActionSummary.count = currentUserActionSummary.count + 1
                            currentUserActionSummary.currentUser = ActionSummaryUser(
                                o.user,
                                o.id)
                        }
                    }
                    if (itemIndex >= 0) mainHandler.post { mAdapter.notifyItemChanged(itemIndex) }
                }
            }

        }
    }

    /**
     * Removes the like stored under cacheId, while commentId is used only to find the adapter
     * item. Any result that is not an Exception counts as success.
     */
    internal fun unlikeComment(commentId: String, cacheId: String) {
        if (!authAPI.isLoggedIn) {
            EventBus.getDefault().post(NotLoggedInEvent())
        } else {
            commentRepository.removeComment(cacheId) { o ->
                if (o !is Exception) {
                    val itemIndex =
                        mAdapter.items().indexOfFirst { (it as? Comment)?.id == commentId }
                    (mAdapter.items().getOrNull(itemIndex) as? Comment)
                        ?.actionSummaries?.find {
                            // A found like summary loses one, for example 5 to 4, and its
                            // currentUser is cleared. If no summary is found nothing changes, but
                            // a found item is still notified.
                            it.typename == ActionType.LikeActionSummary.name
                        }.apply {
                            if (this != null) {
                                this.count = this.count - 1
                                this.currentUser = null
                            }
                        }
                    if (itemIndex >= 0) mainHandler.post { mAdapter.notifyItemChanged(itemIndex) }
                } else {
                    Snackbar.make(
                        binding.list, getString(R.string.comment_unlike_failure),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

        }
    }

    /**
     * Fetches the first pageSize comments, newest first by creation time. All UI work runs on the
     * main thread, and the scroll listener is reset whatever the outcome.
     */
    private fun loadComments(articleId: String) {
        commentRepository.fetchCommentsPage(articleId, pageSize, SortOrder.DESC, CommentSortField.CREATED_AT) { result, o ->
            val page = result as CommentsPage?
            runOnUiThread {
                scrollListener.reset()
                setVisible(binding.progressBar, false)
                // On error the message is shown and the list hidden. Old items stay in the adapter
                // and reappear once a later fetch shows the list.
                if (o is Exception) {
                    binding.errorMsg.text = "Error: ${o.message}"
                    setVisible(binding.errorMsg, true)
                    setVisible(binding.list, false)
                    binding.refresh.isRefreshing = false
                } else {
                    commentsPage = page
                    // A null or empty page keeps the adapter items and comments from before, and
                    // leaves the list's visibility as it was.
                    if (!page?.comments.isNullOrEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        mAdapter.replaceAll(CommentItems.flatten(page?.comments as MutableList<Any>))
                        @Suppress("UNCHECKED_CAST")
                        comments = page?.comments as MutableList<Any>
                        setVisible(binding.list, true)
                    }
                    binding.refresh.isRefreshing = false
                    setVisible(binding.errorMsg, false)
                }
            }

        }
    }

    /**
     * Two-step bottom sheet. The first view asks whether to report the comment or the user. Either
     * choice swaps in the reason view, and the clicked view's id decides the labels and the
     * request sent.
     */
    internal fun showFlagDialog(commentId: String, userId: String) {
        if (!authAPI.isLoggedIn) {
            EventBus.getDefault().post(NotLoggedInEvent())
        } else {
            val dialog = BottomSheetDialog(this)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val commentsFlagDialogBinding = CommentsFlagDialogBinding.inflate(inflater)

            dialog.setContentView(commentsFlagDialogBinding.root)
            // Id of the checked reason radio button, or -1 while none is checked. The lambdas
            // below capture and update it.
            var selection = -1
            // The same listener serves both report types; the clicked view tells them apart
            val reportTypeListener = View.OnClickListener { view ->
                val bind = FlagDialogBinding.inflate(inflater)
                dialog.setContentView(bind.root)
                commentsFlagDialogBinding.root.visibility = View.GONE
                bind.submit.isEnabled = false
                // Submit is enabled on the first check and stays enabled, so only a checked reason
                // can be submitted.
                bind.reasonGroup.setOnCheckedChangeListener { _, checkedId ->
                    selection = checkedId
                    bind.submit.isEnabled = true
                }

                var flagOption1: RadioButton = bind.option1
                var flagOption2: RadioButton = bind.option2
                var flagOption3: RadioButton = bind.option3
                var flagOption4: RadioButton = bind.option4
                var flagOption5: RadioButton = bind.option5
                // A user report relabels the options and shows the fifth one. A comment report
                // keeps the labels from the layout.
                if (R.id.reportUsertext == view.id) {
                    flagOption1.text = getString(R.string.report_username_offensive)
                    flagOption2.text = getString(R.string.report_username_disagree)
                    flagOption3.text = getString(R.string.report_username_impersonating)
                    flagOption4.text = getString(R.string.report_spam)
                    flagOption5.text = getString(R.string.report_other)

                    flagOption5.visibility = View.VISIBLE
                }
                bind.submit.setOnClickListener {
                    dialog.dismiss()
                    val addMessage = bind.message.text.toString()
                    // The dialog is dismissed before this check, so a press with nothing selected
                    // just closes it.
                    if (selection != -1) {
                        when (view.id) {
                            R.id.reportCommenttext -> {
                                val flaggReason = when (selection) {
                                    R.id.option1 -> {
                                        FlagReason.COMMENT_OFFENSIVE
                                    }
                                    R.id.option2 -> {
                                        FlagReason.COMMENT_SPAM
                                    }
                                    R.id.option3 -> {
                                        FlagReason.COMMENT_OTHER
                                    }
                                    R.id.option4 -> {
                                        FlagReason.COMMENT_OTHER
                                    }
                                    else -> {
                                        FlagReason.COMMENT_OTHER
                                    }
                                }

                                // Option 3 sends a disagreement through reportDisagree rather than
                                // a flag, and every other option flags the comment with the reason
                                // mapped above.
                                if (selection == R.id.option3) {
                                    reportDisagree(commentId, FlagTarget.COMMENTS)
                                } else {
                                    flagComment(commentId, userId, addMessage, flaggReason, FlagTarget.COMMENTS)
                                }
                            }
                            R.id.reportUsertext -> {
                                // Each option maps to its own username reason, and anything
                                // unmatched falls back to USERNAME_OTHER.
                                val flaggReason = when (selection) {
                                    R.id.option1 -> FlagReason.USERNAME_OFFENSIVE
                                    R.id.option2 -> FlagReason.USERNAME_NOLIKE
                                    R.id.option3 -> FlagReason.USERNAME_IMPERSONATING
                                    R.id.option4 -> FlagReason.USERNAME_SPAM
                                    R.id.option5 -> FlagReason.USERNAME_OTHER
                                    else -> FlagReason.USERNAME_OTHER
                                }
                                flagComment(commentId, userId, addMessage, flaggReason, FlagTarget.USERS)
                            }
                        }
                    }
                }
            }
            commentsFlagDialogBinding.reportCommenttext.setOnClickListener(reportTypeListener)
            commentsFlagDialogBinding.reportUsertext.setOnClickListener(reportTypeListener)

            dialog.show()
        }
    }

    /**
     * Fetches the replies that follow the cursor for the given parent, oldest first, and puts them
     * where the "more replies" row was. On an Exception the row stays and nothing changes.
     */
    internal fun showMoreReplies(repliesMetaData: ReplyMeta) {
        AnalyticsTracker.getInstance().trackEventWithData(
            applicationContext,
            applicationContext.getString(R.string.analytics_brand_name),
            applicationContext.getString(R.string.analytics_site_name),
            CommentAnalytics.AnalyticsEvent.COMMENT_SHOW_MORE_REPLY.value, null, null, null
        )
        commentRepository.fetchCommentsPaged(articleId, 999999, repliesMetaData.cursor,
            SortOrder.ASC, CommentSortField.CREATED_AT, repliesMetaData.parentId) { page, o ->
            runOnUiThread {
                if (o !is Exception) {
                    // The row at position is removed first, then the flattened replies are
                    // inserted from that same index. With the row at 7 and three replies, they
                    // fill 7 to 9 and later items shift by two.
                    mAdapter.remove(repliesMetaData.position)
                    mAdapter.notifyItemRemoved(repliesMetaData.position)

                    @Suppress("UNCHECKED_CAST")
                    val commentsList = CommentItems.flatten(page?.comments!!) as MutableList<Comment>
                    mAdapter.insertAt(repliesMetaData.position, commentsList)
                    mAdapter.notifyItemRangeInserted(repliesMetaData.position, commentsList.size)
                }
            }

        }
    }

    /**
     * Edit flow. The time left is editableUntil parsed with CommentTimestampFormat minus the
     * current time: a comment editable until 90 seconds from now gives about 90000 ms. That value
     * drives EditWindowTimer, which receives the timer view and the shared closed flag.
     */
    private fun showEditDialog(comment: Comment) {
        if (!authAPI.isLoggedIn) {
            EventBus.getDefault().post(NotLoggedInEvent())
        } else {
            val builder = AlertDialog.Builder(this)
            val editWindowClosed = AtomicReference<Boolean?>(false)
            val editedText = EditText(this).apply {
                val padding = this.resources.getDimensionPixelSize(R.dimen.reply_text_padding)
                setPadding(padding, padding, padding, padding)
                setText(comment.body)
                setSelection(text.length)
            }
            // Not cancelable, so the dialog closes only through its buttons. Cancel also stops the
            // countdown.
            builder.setCancelable(false)
            val timerFormatter = CommentTimestampFormat.newInstance()
            val timeLeftDt = timerFormatter.parse(comment.editing?.editableUntil)
            val timeLeft = timeLeftDt.time - System.currentTimeMillis()

            val timerView = TextView(this).apply {
                val padding = this.resources.getDimensionPixelSize(R.dimen.reply_text_padding)
                setPadding(padding, padding, padding, padding)
                setTextColor(this.resources.getColor(R.color.h20_black))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
                compoundDrawablePadding = DisplayUtils.dpToPx(this@CoralCommentsActivity, 4)
            }
            // Stops any earlier countdown so only this dialog's timer runs.
            editTimer?.cancel()
            editTimer = EditWindowTimer(timeLeft, timerView, this, editWindowClosed).start()

            val ll = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the text field and the
            // timer fill the dialog's width.
            val lp = LinearLayout.LayoutParams(-1, -2)
            ll.addView(editedText, lp)
            ll.addView(timerView, lp)
            builder.setView(ll)
            builder.setTitle(getString(R.string.edit_comment_message))
            builder.setPositiveButton(R.string.post_comment
            ) { dialog, which -> onEditPosted(editedText, editWindowClosed, comment, dialog, which) }
                .setNegativeButton(android.R.string.cancel
                ) { dialog, which -> editTimer?.cancel(); onDialogCancel(dialog) }
            builder.create().show()
        }
    }

    /**
     * Renewal runs in the lifecycle scope. The callback builds the list on the main thread whether
     * renewal succeeded or failed, and logs any error.
     */
    private fun authenticate() {
        lifecycleScope.launch {
            authAPI.renewCredentials(applicationContext) { _, e ->
                runOnUiThread { setupCommentList() }
                e?.let { ErrorReporter.logAuthError(it) }
            }
        }
    }

    /**
     * Base type for errors posted on the bus. onError handles every subclass the same way.
     */
    abstract class ErrorEvent

    /**
     * Hands back the raw list of the last non-empty page, or null if none loaded. setupCommentList
     * restores from it only when it is a list.
     */
    public override fun onRetainCustomNonConfigurationInstance(): Any? {
        return comments
    }

    /**
     * The token is fixed when the interceptor is built. Each request gets a bearer header. If the
     * response body contains "NOT_AUTHORIZED", credentials are renewed on the calling OkHttp
     * thread through runBlocking, and the request is retried once with a header built from the
     * renewed credentials.
     */
    class AuthInterceptor(val context: Context, private val authToken: String?) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            var newReq = request.newBuilder().method(request.method, request.body)
            newReq.addHeader("Authorization", "Bearer ${authToken}")
            val response = chain.proceed(newReq.build())
            // string() reads the whole body and closes it, so the response is rebuilt from this
            // string before it is returned.
            val responseBody = response.body?.string()
            // An expired token is renewed once and the request retried with the new one
            if (responseBody?.contains("NOT_AUTHORIZED")!!) {
                val refreshToken = runBlocking {
                    try {
                        AuthApi.getSharedInstance(context)
                            .renewCredentials(context)
                    } catch (e: Exception) {
                        // Any renewal exception yields null, so the first response is returned.
                        // Only Auth0Exception is also sent to the error reporter.
                        if (e is Auth0Exception) {
                            ErrorReporter.logAuthError(e)
                        }
                        e.printStackTrace()
                        null
                    }
                }
                if (refreshToken != null) {
                    newReq = request.newBuilder()
                        .method(request.method, request.body)
                        .addHeader("Authorization", "Bearer ${refreshToken.refreshToken}")
                    // The retried response is returned as it is, and its body is not checked
                    // again.
                    return chain.proceed(newReq.build())
                }
            }
            return response.newBuilder()
                .body(ResponseBody.create(response.body?.contentType(), responseBody))
                .build()
        }
    }
}
