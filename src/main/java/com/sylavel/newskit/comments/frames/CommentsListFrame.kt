/*
 * Displays a list of comments as child frames and provides the factories that build the frame and
 * its view holder. The view holder gets a comment service and scheduler through the application's
 * comments subcomponent. On bind it shows a progress placeholder, then fetches comments on that
 * scheduler and replaces the children with the result on the main thread, adding divider frames
 * when the params carry a divider template. Replies are fetched for one comment at a time and
 * inserted after it, and hiding removes them by matching rootCommentId. Each request is stored in
 * its own nullable disposable, which blocks a second request of that kind while one is pending.
 */
package com.sylavel.newskit.comments.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.comments.R
import com.sylavel.newskit.comments.api.CommentRepliesArgs
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.comments.api.CommentsArgs
import com.sylavel.newskit.comments.commentsSubcomponent
import com.sylavel.newskit.comments.params.BaseCommentsListFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams
import com.sylavel.newskit.comments.params.CommentsListFrameParams
import com.sylavel.newskit.data.api.model.DividerFrameParams
import com.sylavel.newskit.frame.IndeterminateProgressFrameParams
import com.sylavel.newskit.frame.ScreenFrame
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import javax.inject.Inject
import timber.log.Timber

open class CommentsListFrame(context: Context, params: BaseCommentsListFrameParams<*>) : ScreenFrame(context, params) {

    companion object {
        /**
         * The frame and BaseViewHolderFactory both use this key, which is how the holder factory
         * gets chosen for this frame.
         */
        const val VIEW_TYPE_COMMENTS_LIST = "CommentsListFrame.VIEW_TYPE_COMMENTS_LIST"
    }

    override fun getViewType(): String {
        return VIEW_TYPE_COMMENTS_LIST
    }

    /**
     * Every subclass reports the same "commentsList" key and differs only in the params class it
     * parses.
     */
    abstract class BaseFactory<T : BaseCommentsListFrameParams<*>> : FrameFactory<T> {
        override fun typeKey(): String {
            return "commentsList"
        }
    }

    class Factory : BaseFactory<CommentsListFrameParams>() {
        override fun paramClass(): Class<CommentsListFrameParams> {
            return CommentsListFrameParams::class.java
        }

        override fun make(context: Context, params: CommentsListFrameParams): CommentsListFrame {
            return CommentsListFrame(context, params)
        }
    }

    abstract class BaseViewHolderFactory<T : BaseViewHolder> : FrameViewHolderFactory<T> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_COMMENTS_LIST)
        }

        /**
         * A layout given by an override must still contain child_frames_list, because
         * BaseViewHolder looks that view up with a non-null assertion.
         */
        open fun makeView(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): View {
            return inflater.inflate(R.layout.frame_comments_list, parent, false)
        }
    }

    class ViewHolderFactory : BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(makeView(inflater, parent, viewTypeId))
        }
    }

    abstract class BaseViewHolder(itemView: View) : ScreenFrame.ViewHolder(itemView) {
        protected val rvCommentsList = itemView.findViewById<RecyclerView>(R.id.child_frames_list)!!
        /**
         * Shown between bind and the first comments result, so the list is never blank while
         * loading.
         */
        protected open val initialFrames: List<FrameParams> = listOf(IndeterminateProgressFrameParams.INSTANCE)

        private val injected = Injected()

        /**
         * Runs after injected is created, since property initializers and init blocks run in
         * declaration order. commentService and scheduler read lateinit fields, so they can only
         * be used after this point.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication)
                    .commentsSubcomponent()
                    .inject(injected)
        }

        protected open val commentService: CommentService
            get() = injected.commentService

        /**
         * The provider is asked for its scheduler again on every access.
         */
        protected open val scheduler: Scheduler
            get() = injected.schedulersProvider.highPriorityScheduler()

        override fun bind(frame: ScreenFrame) {
            super.bind(frame)
            frame as CommentsListFrame
            // If a comments request is still pending, loadComments returns early, and the
            // placeholder stays until that earlier request answers.
            setChildFrames(initialFrames)
            loadComments(frame.params as BaseCommentsListFrameParams<*>)
        }

        override fun unbind() {
            super.unbind()
            // Only the references are cleared here, so that the next bind is not blocked by the
            // in-flight guards in loadComments and loadCommentReplies.
            commentRepliesDisposable = null
            commentsDisposable = null
        }

        /**
         * Swaps in newParams for every child whose params equal commentFrame.params (the
         * comparison uses ==). For example, children [A, D, B] with B matching become [A, D,
         * newParams]. Nothing happens when no frame is bound.
         */
        open fun updateComment(commentFrame: CommentFrame, newParams: CommentFrameParams) {
            frame?.let { frame ->
                val childFrameParams = (frame as CommentsListFrame).getChildFramesIterable().map { it.params }
                setChildFrames(childFrameParams.map {
                    when (it) {
                        commentFrame.params -> newParams
                        else -> it
                    }
                })
            }
        }

        abstract fun loadCommentsPage()

        /**
         * The work runs on the injected scheduler, and the result is delivered on the main thread
         * so that setChildFrames runs on the UI thread.
         */
        protected open fun comments(params: BaseCommentsListFrameParams<*>, args: CommentsArgs): Single<List<CommentFrameParams>> {
            return commentService.comments(params.templateCommentFrame, args)
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
        }

        protected abstract fun commentsArgs(params: BaseCommentsListFrameParams<*>): CommentsArgs

        protected var commentsDisposable: Disposable? = null
        open fun loadComments(params: BaseCommentsListFrameParams<*>) {
            // Requests are dropped, not queued: a second call made while a load is pending does
            // nothing.
            if (commentsDisposable != null) {
                return
            }
            commentsDisposable = comments(params, commentsArgs(params))
                    .subscribe(BiConsumer { comments, throwable ->
                        if (throwable == null) {
                            onComments(comments)
                        } else {
                            onCommentsError(throwable)
                        }
                        // The guard is cleared after both success and error, so a later call can
                        // retry.
                        commentsDisposable = null
                    })
                    .also { disposable.add(it) }
        }

        /**
         * A null list gives an empty child list, which also removes the placeholder. With a
         * divider template, [c1, c2] becomes [c1, d, c2, d], so a divider follows every comment,
         * including the last one.
         */
        protected open fun onComments(comments: List<FrameParams>?) {
            frame?.let { frame ->
                val newFrames = comments?.flatMap {
                    val templateDividerFrame = (frame.params as BaseCommentsListFrameParams<*>).templateDividerFrame
                    if (templateDividerFrame == null) {
                        listOf(it)
                    } else {
                        listOf(it, DividerFrameParams(templateDividerFrame))
                    }
                }.orEmpty()
                setChildFrames(newFrames)
            }
        }

        protected open fun onCommentsError(throwable: Throwable) {
            Timber.e(throwable)
            // After an error the list is left empty rather than showing the progress frame.
            onComments(null)
        }

        protected open fun commentReplies(params: BaseCommentsListFrameParams<*>, args: CommentRepliesArgs): Single<List<CommentFrameParams>> {
            return commentService.commentReplies(params.templateCommentFrame, args)
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
        }

        protected abstract fun commentRepliesArgs(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame): CommentRepliesArgs

        protected var commentRepliesDisposable: Disposable? = null
        /**
         * A single guard covers all comments, so a request for a second comment is ignored while
         * the first is still pending.
         */
        open fun loadCommentReplies(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame) {
            if (commentRepliesDisposable != null) {
                return
            }
            commentRepliesDisposable = commentReplies(params, commentRepliesArgs(params, commentFrame))
                    .subscribe(BiConsumer { replies, throwable ->
                        if (throwable == null) {
                            onCommentReplies(commentFrame, replies)
                        } else {
                            onCommentRepliesError(throwable)
                        }
                        commentRepliesDisposable = null
                    })
                    .also { disposable.add(it) }
        }

        protected open fun onCommentReplies(commentFrame: CommentFrame, comments: List<FrameParams>?) {
            // When there are no replies, the children and isShowingReplies stay as they were.
            if (comments.isNullOrEmpty()) {
                return
            }
            this.frame?.let { frame ->
                val newFrames = (frame as CommentsListFrame).getChildFramesIterable()
                        .flatMap {
                            // Frames are compared by identity here, unlike the equals match in
                            // updateComment.
                            if (it !== commentFrame) {
                                listOf(it.params)
                            } else {
                                val rootComment = listOf((it as CommentFrame).params)
                                val list = frame.params as BaseCommentsListFrameParams<*>
                                val templateDividerFrameParams = list.templateDividerFrame

                                val params = if (templateDividerFrameParams != null) {
                                    // Each reply gets a divider placed before it. For example,
                                    // expanding c in [c, d, c2] with replies r1, r2 gives [c, d,
                                    // r1, d, r2, d, c2].
                                    comments.flatMap { listOf(DividerFrameParams(templateDividerFrameParams), it) }
                                } else {
                                    comments
                                }

                                rootComment + params
                            }
                        }
                // The flag is set on the params object that the new child list reuses, before the
                // children are replaced.
                commentFrame.params.isShowingReplies = true
                setChildFrames(newFrames)
            }
        }

        protected open fun onCommentRepliesError(throwable: Throwable) {
            Timber.e(throwable)
        }

        /**
         * Removes the span from the first to the last child whose rootCommentId equals this
         * comment's id. For example, when r1 and r2 carry c's id, [c, d, r1, d, r2, d, c2] gives
         * rootIndex 2 and lastIndex 4, plus the divider at 5, which leaves [c, d, c2].
         */
        open fun hideCommentReplies(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame) {
            (this.frame as? CommentsListFrame)?.let { frame ->
                val children = frame.getChildFramesIterable().map { it.params }
                val rootIndex = children.indexOfFirst { it is CommentFrameParams && it.rootCommentId == commentFrame.params.commentId }
                val lastIndex = children.indexOfLast { it is CommentFrameParams && it.rootCommentId == commentFrame.params.commentId }
                // When nothing matches, the children and isShowingReplies are left unchanged.
                if (rootIndex < 0 || lastIndex < 0) {
                    return
                }

                // lastIndex + 1 can point past the end of the list, but filterIndexed never visits
                // that index, so no error occurs.
                val removeRangeEndIndex = if (params.templateDividerFrame != null) {
                    lastIndex + 1 // include divider at last position.
                } else {
                    lastIndex
                }
                val rangeToHide = rootIndex..removeRangeEndIndex

                commentFrame.params.isShowingReplies = false

                setChildFrames(children
                        .filterIndexed { index, _ -> index !in rangeToHide })
            }
        }
    }

    class ViewHolder(itemView: View) : CommentsListFrame.BaseViewHolder(itemView) {

        override fun commentsArgs(params: BaseCommentsListFrameParams<*>): CommentsArgs {
            // Empty args mean all comments are requested in one call, which is why
            // loadCommentsPage does nothing.
            return CommentsArgs()
        }

        override fun onCommentsError(throwable: Throwable) {
            super.onCommentsError(throwable)
            Toast.makeText(itemView.context, R.string.error_comments, Toast.LENGTH_SHORT).show()
        }

        override fun commentRepliesArgs(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame): CommentRepliesArgs {
            // Replies are requested by the id of the tapped comment.
            return CommentRepliesArgs(commentFrame.params.commentId)
        }

        override fun onCommentRepliesError(throwable: Throwable) {
            super.onCommentRepliesError(throwable)
            Toast.makeText(itemView.context, R.string.error_comment_replies, Toast.LENGTH_SHORT).show()
        }

        override fun loadCommentsPage() {
            // no paging; loadComments fetches the comments
        }
    }

    /**
     * Target for field injection from the comments subcomponent. Reading either field before
     * inject runs throws, because both are lateinit.
     */
    class Injected {
        @Inject
        lateinit var commentService:CommentService
        @Inject
        lateinit var schedulersProvider: SchedulersProvider
    }
}
