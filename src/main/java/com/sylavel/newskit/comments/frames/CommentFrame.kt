/*
 * Shows one comment in a frames-based list screen and lets the user toggle its replies, like or
 * unlike it, reply to it and flag it. The frame carries CommentFrameParams, Factory builds it
 * under the type key "comment", and ViewHolderFactory inflates frame_comment for the shared view
 * type. The view holder binds text from the params, and its click listeners start requests on an
 * injected CommentService using a scheduler from the injected SchedulersProvider. Results come
 * back on the main thread and go to the comments list view holder found among the visible items,
 * which updates the comment or loads or hides its replies. Each action keeps its own Disposable
 * field as an in-flight marker, so taps made while that request is running are ignored.
 */
package com.sylavel.newskit.comments.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.comments.R
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.comments.api.FlagCommentArgs
import com.sylavel.newskit.comments.api.LikeCommentArgs
import com.sylavel.newskit.comments.api.UnlikeCommentArgs
import com.sylavel.newskit.comments.commentsSubcomponent
import com.sylavel.newskit.comments.params.BaseCommentsListFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.util.Utils

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer

import javax.inject.Inject

import timber.log.Timber

/**
 * A frame for a single comment; the view holders below read everything they display from its
 * params.
 */
open class CommentFrame(context: Context, params: CommentFrameParams) :
    Frame<CommentFrameParams>(context, params) {

    companion object {
        /**
         * getViewType and BaseViewHolderFactory.getViewTypes both return this key, which is how a
         * CommentFrame is matched to holders from that factory.
         */
        protected const val VIEW_TYPE_COMMENT = "CommentFrame.VIEW_TYPE_COMMENT"
    }

    override fun getViewType(): String {
        return VIEW_TYPE_COMMENT
    }

    /**
     * Concrete factory that builds a plain CommentFrame from CommentFrameParams.
     */
    class Factory :
        BaseFactory<CommentFrameParams>() {
        override fun paramClass(): Class<CommentFrameParams> {
            return CommentFrameParams::class.java
        }

        override fun make(
            context: Context,
            params: CommentFrameParams
        ): CommentFrame {
            return CommentFrame(
                context,
                params
            )
        }
    }

    /**
     * Every factory derived from this base reports the same type key, "comment", whatever params
     * subclass it uses.
     */
    abstract class BaseFactory<T : CommentFrameParams> : FrameFactory<T> {
        override fun typeKey(): String {
            return "comment"
        }
    }

    class ViewHolderFactory :
        BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            return ViewHolder(
                makeView(inflater, parent, viewTypeId)
            )
        }
    }

    /**
     * Inflates frame_comment without attaching it to the parent, leaving attachment to the list;
     * makeView is open, so a subclass can supply a different layout for the same view type.
     */
    abstract class BaseViewHolderFactory<T : BaseViewHolder<*>> :
        FrameViewHolderFactory<T> {
        open fun makeView(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): View {
            return inflater.inflate(
                R.layout.frame_comment,
                parent, false
            )
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_COMMENT)
        }
    }

    /**
     * Concrete holder that sends default-constructed request args no matter which params are
     * passed, and adds a short toast to the base class's error logging.
     */
    class ViewHolder(itemView: View) :
        BaseViewHolder<CommentFrame>(itemView) {

        override fun likeCommentArgs(
            params: CommentFrameParams
        ): LikeCommentArgs {
            return LikeCommentArgs()
        }

        override fun unlikeCommentArgs(
            params: CommentFrameParams
        ): UnlikeCommentArgs {
            return UnlikeCommentArgs()
        }

        override fun flagCommentArgs(
            params: CommentFrameParams
        ): FlagCommentArgs {
            return FlagCommentArgs()
        }

        /**
         * Empty here, so a tap on the reply view does nothing in this holder.
         */
        override fun reply(frame: CommentFrame) {

        }

        override fun onLikeError(throwable: Throwable) {
            super.onLikeError(throwable)
            Toast.makeText(
                itemView.context,
                R.string.error_comment_like, Toast.LENGTH_SHORT
            ).show()
        }

        override fun onUnlikeError(throwable: Throwable) {
            super.onUnlikeError(throwable)
            Toast.makeText(
                itemView.context,
                R.string.error_comment_unlike, Toast.LENGTH_SHORT
            ).show()
        }

        override fun onFlaggedError(throwable: Throwable) {
            super.onFlaggedError(throwable)
            Toast.makeText(
                itemView.context,
                R.string.error_comment_flag, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shared comment binding and action handling; subclasses supply the request args and the reply
     * behavior.
     */
    abstract class BaseViewHolder<T : CommentFrame>
        (itemView: View) : FrameViewHolderRegistry.FrameViewHolder<T>(itemView) {

        /**
         * Author, date and body are typed as non-null, so the inflated layout must contain these
         * ids; the remaining views are nullable, and any feature whose view is missing from the
         * layout is skipped.
         */
        protected val tvAuthor: TextView = itemView.findViewById(R.id.comment_author)
        protected val tvDate: TextView = itemView.findViewById(R.id.comment_date)
        val tvBody: TextView = itemView.findViewById(R.id.comment_body)
        protected val tvShowReplies: TextView? = itemView.findViewById(R.id.comment_show_replies)
        protected val tvReply: TextView? = itemView.findViewById(R.id.comment_reply)
        protected val tvLikes: TextView? = itemView.findViewById(R.id.comment_likes)
        protected val viewFlag: View? = itemView.findViewById(R.id.comment_flag)
        protected val viewCommentLevel: View? = itemView.findViewById(R.id.comment_level)

        /**
         * Populated by the comments subcomponent in init; getCommentService and getScheduler read
         * from it.
         */
        private val injected = Injected()

        /**
         * Each field is non-null only while its request is running; the matching action method
         * returns early while it is set.
         */
        protected var flagDisposable: Disposable? = null
        protected var likeDisposable: Disposable? = null
        protected var unlikeDisposable: Disposable? = null

        /**
         * The application context must be a NewsKitApplication, because it is cast to that type to
         * reach the comments subcomponent.
         */
        init {
            (itemView.context
                .applicationContext as NewsKitApplication).commentsSubcomponent()
                .inject(injected)

            // Toggles on the current isShowingReplies flag; bind chooses the matching label, so
            // the same view reads as show or hide.
            tvShowReplies?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    frame?.let {
                        if (it.params.isShowingReplies) {
                            hideReplies(it)
                        } else {
                            showReplies(it)
                        }
                    }
                }
            })
            // A comment whose isLiked is null has no known like state, so a tap does nothing;
            // otherwise the tap unlikes a liked comment and likes any other.
            tvLikes?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {

                    frame?.let { frame ->
                        frame.params?.let {
                            it.isLiked?.let { liked ->
                                if (liked) {
                                    unlikeComment(it)
                                } else {
                                    likeComment(it)
                                }
                            }
                        }
                    }

                }
            })
            tvReply?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    frame?.let { reply(it) }
                }
            })
            // Flags the currently bound comment; flagComment ignores the tap while an earlier flag
            // request is still running.
            viewFlag?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    frame?.let { frame ->
                        frame.params?.let {
                            flagComment(it)
                        }
                    }
                }
            })

        }

        /**
         * Open so that a subclass can supply a different service or scheduler for the requests.
         */
        open fun getCommentService(): CommentService {
            return injected.commentService
        }

        open fun getScheduler(): Scheduler {
            return injected.schedulersProvider.highPriorityScheduler()
        }



        abstract fun reply(frame: CommentFrame)

        /**
         * Binds every view from the params; each optional view is shown only when its params entry
         * is non-null and is hidden otherwise.
         */
        override fun bind(frame: T) {
            super.bind(frame)

            // Wraps params.date in a Text and replaces its text with formatDate's result, so the
            // date view shows the formatted string.
            bindTextView(
                tvDate,
                Text(frame.params.date).apply {
                    text = formatDate(text)
                })

            bindTextView(tvAuthor, frame.params.author)
            bindTextView(tvBody, frame.params.body)

            // While replies are showing the hideReplies label is bound, otherwise showReplies; if
            // the chosen label is null the view is GONE.
            tvShowReplies?.let { tvShowReplies ->
                val replies = frame.params.run {
                    if (isShowingReplies) hideReplies else showReplies
                }
                tvShowReplies.visibility = replies?.let {
                    bindTextView(tvShowReplies, it)
                    View.VISIBLE
                } ?: View.GONE
            }

            tvReply?.let { tvReply ->
                tvReply.visibility = frame.params.reply?.let {
                    bindTextView(tvReply, it)
                    View.VISIBLE
                } ?: View.GONE

            }

            // Changes the params' own likes Text, setting its text to the count; likesCount 3
            // shows "3". isSelected follows isLiked, with null treated as false.
            tvLikes?.let { tvLikes ->
                tvLikes.visibility = frame.params.likes?.let {
                    tvLikes.isSelected = frame.params.isLiked ?: false
                    it.text = frame.params.likesCount.toString()
                    bindTextView(tvLikes, it)
                    View.VISIBLE
                } ?: View.GONE
            }

            updateLevel(frame.params.level)

        }

        /**
         * Clearing the markers lets a recycled holder start requests for the next comment; the
         * subscriptions themselves stay in the base class's disposable collection.
         */
        override fun unbind() {
            super.unbind()

            flagDisposable = null
            likeDisposable = null
            unlikeDisposable = null
        }

        /**
         * Level 0 or less hides the indicator. Level 1 shows it with a zero start margin, and
         * level 3 shows it with a margin of twice comment_divider_padding.
         */
        protected open fun updateLevel(level: Int) {

            viewCommentLevel?.let { view ->
                view.visibility = if (level <= 0) {
                    View.GONE
                } else {
                    // indent by one divider padding per level below the first
                    val p = view.resources.getDimensionPixelSize(R.dimen.comment_divider_padding) * (level - 1)
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = p

                    View.VISIBLE
                }
            }

        }

        /**
         * Scans the visible positions of the container's FramesLayoutManager and returns the first
         * holder that is a CommentsListFrame.BaseViewHolder. Returns null when there is no frame
         * or container, when the layout manager is of another type, or when no such holder is
         * visible.
         */
        open fun findCommentsList(): CommentsListFrame.BaseViewHolder? {

            frame?.container?.let { container ->
                (container.layoutManager as? FramesLayoutManager)?.let { layoutManager ->
                    val firstVisibleItemPosition = layoutManager.findFirstVisiblePosition(true)
                    val lastVisibleItemPosition = layoutManager.findLastVisiblePosition(true)
                    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                        container.findViewHolderForLayoutPosition(i).let {
                            if (it is CommentsListFrame.BaseViewHolder) {
                                return it
                            }
                        }
                    }
                }
            }

            return null

        }

        protected abstract fun flagCommentArgs(
            params: CommentFrameParams
        ): FlagCommentArgs

        protected abstract fun likeCommentArgs(
            params: CommentFrameParams
        ): LikeCommentArgs

        protected abstract fun unlikeCommentArgs(
            params: CommentFrameParams
        ): UnlikeCommentArgs

        /**
         * Delegates to Utils.getRelativeDateString with a null second argument; it is open so that
         * subclasses can format the date differently.
         */
        protected open fun formatDate(date: String): String =
            Utils.getRelativeDateString(date, null)

        /**
         * The request runs on getScheduler(), and its result is delivered on the main thread so
         * that callbacks can touch views.
         */
        open fun flag(
            params: CommentFrameParams,
            args: FlagCommentArgs
        ): Single<Unit> =
            getCommentService().flag(args)
                .subscribeOn(getScheduler())
                .observeOn(AndroidSchedulers.mainThread())

        /**
         * The BiConsumer gets either a value or a throwable, and the marker is cleared on both
         * paths. Because delivery is posted to the main thread, the callback runs after this
         * method returns, so flagDisposable is already assigned when the callback clears it.
         */
        open fun flagComment(
            params: CommentFrameParams
        ) {

            if (flagDisposable != null) {
                return
            }

            val disposable = flag(params, flagCommentArgs(params))
                .subscribe(BiConsumer { _, throwable ->
                    if (throwable == null) {
                        onFlagged()
                    } else {
                        onFlaggedError(throwable)
                    }
                    flagDisposable = null
                })

            // The subscription is registered with the base class's disposable collection, and the
            // marker is set after subscribing.
            this.disposable.add(disposable)
            flagDisposable = disposable

        }

        /**
         * Empty by default; subclasses can override it to react to a successful flag.
         */
        protected open fun onFlagged() {
        }

        protected open fun onFlaggedError(throwable: Throwable) {
            Timber.e(throwable)
        }

        /**
         * Runs on getScheduler() and delivers on the main thread; the service returns updated
         * params for the comment.
         */
        protected open fun like(
            params: CommentFrameParams,
            args: LikeCommentArgs
        ): Single<CommentFrameParams> =
            getCommentService().like(params, args)
                .subscribeOn(getScheduler())
                .observeOn(AndroidSchedulers.mainThread())

        /**
         * Follows the same marker pattern as flagComment, using likeDisposable, so a second tap
         * made while a like request is running is ignored.
         */
        open fun likeComment(params: CommentFrameParams) {

            if (likeDisposable != null) {
                return
            }

            val disposable = like(params, likeCommentArgs(params))
                .subscribe(BiConsumer { likedFrameParams, throwable ->
                    if (throwable == null) {
                        onLiked(likedFrameParams)
                    } else {
                        onLikeError(throwable)
                    }
                    likeDisposable = null
                })

            this.disposable.add(disposable)
            likeDisposable = disposable

        }

        /**
         * Hands the current frame and the params returned by the server to the visible comments
         * list, which updates the comment. If no list holder is visible, the update is dropped.
         */
        protected open fun onLiked(likedFrameParams: CommentFrameParams) {
            frame?.let { frame ->
                findCommentsList()?.updateComment(frame, likedFrameParams)
            }
        }

        protected open fun onLikeError(throwable: Throwable) {
            Timber.e(throwable)
        }

        /**
         * Runs on getScheduler() and delivers on the main thread, in the same way as like.
         */
        protected open fun unlike(
            params: CommentFrameParams,
            args: UnlikeCommentArgs
        ): Single<CommentFrameParams> =
            getCommentService().unlike(params, args)
                .subscribeOn(getScheduler())
                .observeOn(AndroidSchedulers.mainThread())

        /**
         * Uses unlikeDisposable as its marker, which is independent of likeDisposable, so a like
         * request and an unlike request can be running at the same time.
         */
        open fun unlikeComment(
            params: CommentFrameParams
        ) {

            if (unlikeDisposable != null) {
                return
            }

            val disposable = unlike(params, unlikeCommentArgs(params))
                .subscribe(BiConsumer { unlikedFrameParams, throwable ->
                    if (throwable == null) {
                        onUnlike(unlikedFrameParams)
                    } else {
                        onUnlikeError(throwable)
                    }
                    unlikeDisposable = null
                })

            this.disposable.add(disposable)
            unlikeDisposable = disposable

        }

        /**
         * Passes the unliked params to the visible comments list, as onLiked does, and drops them
         * if no list holder is found.
         */
        protected open fun onUnlike(unlikedFrameParams: CommentFrameParams) {
            frame?.let { frame ->
                findCommentsList()?.updateComment(frame, unlikedFrameParams)
            }
        }

        protected open fun onUnlikeError(throwable: Throwable) {
            Timber.e(throwable)
        }

        /**
         * Asks the visible comments list to load the replies for this comment. The list frame's
         * params must be a BaseCommentsListFrameParams, or the cast throws ClassCastException.
         */
        open fun showReplies(
            frame: CommentFrame
        ) {
            findCommentsList()?.let { commentsListViewHolder ->
                commentsListViewHolder.frame?.let { commentsListFrame ->
                    commentsListFrame.params?.let { params ->
                        commentsListViewHolder.loadCommentReplies(
                            params as BaseCommentsListFrameParams<*>,
                            frame
                        )
                    }
                }
            }
        }

        /**
         * Mirrors showReplies, asking the list to hide this comment's replies instead, with the
         * same cast requirement on the list params.
         */
        open fun hideReplies(
            frame: CommentFrame
        ) {
            findCommentsList()?.let { commentsListViewHolder ->
                commentsListViewHolder.frame?.let { commentsListFrame ->
                    commentsListFrame.params?.let { params ->
                        commentsListViewHolder.hideCommentReplies(
                            params as BaseCommentsListFrameParams<*>,
                            frame
                        )
                    }
                }
            }
        }

    }

    /**
     * Field-injection target; reading either lateinit property before inject has run throws
     * UninitializedPropertyAccessException.
     */
    class Injected {
        @Inject
        lateinit var commentService: CommentService
        @Inject
        lateinit var schedulersProvider: SchedulersProvider
    }

    /**
     * Applies the frame's textStyles to author, date and body every time, and to each optional
     * label only when it is present in the params.
     */
    override fun setFrameTextStyle() {
        params.apply {
            applyTextStylesToText(author, textStyles)
            applyTextStylesToText(date, textStyles)
            applyTextStylesToText(body, textStyles)
            showReplies?.let { applyTextStylesToText(it, textStyles) }
            hideReplies?.let { applyTextStylesToText(it, textStyles) }
            likes?.let { applyTextStylesToText(it, textStyles) }
            reply?.let { applyTextStylesToText(it, textStyles) }
        }
    }


}
