/*
 * Shows a list of comments in a nested RecyclerView, where each comment is its own child frame.
 * The view holder's bind step builds a FrameAdapter whose DiffUtil callback matches comment frames
 * by commentId and hands every other frame to the app config's callback. Bind clears the list, and
 * unbind releases the adapter, the events manager and the layout manager. Loading or hiding
 * replies, and updating a comment, each rebuild the flat list of child params and pass it through
 * setChildFrames. setChildFrames puts an empty-state frame in place of an empty list. Comment and
 * reply requests to the Coral API are built from the article id and the comment id.
 */
package com.news.metroreel.comments.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.news.metroreel.R
import com.news.metroreel.util.getChildFrames
import com.news.screens.frames.Frame
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.tools.EventsManager
import com.sylavel.newskit.comments.coral.api.CoralCommentRepliesArgs
import com.sylavel.newskit.comments.coral.api.CoralCommentsArgs
import com.sylavel.newskit.comments.frames.CommentFrame
import com.sylavel.newskit.comments.frames.CommentsListFrame
import com.sylavel.newskit.comments.params.BaseCommentsListFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams
import com.sylavel.newskit.data.api.model.DividerFrameParams
import com.sylavel.newskit.frame.ScreenFrame

class MECommentsListFrame(context: Context, params: MECommentsListFrameParams) : CommentsListFrame(context, params) {

    /**
     * onCommentReplies reads the current child frames through this method when it splices replies
     * into the list.
     */
    override fun getChildFramesIterable(): Iterable<Frame<*>> {
        return super.getChildFramesIterable()
    }

    /**
     * Builds the list frame from MECommentsListFrameParams.
     */
    class Factory : BaseFactory<MECommentsListFrameParams>() {
        override fun paramClass() = MECommentsListFrameParams::class.java

        override fun make(context: Context, params: MECommentsListFrameParams): MECommentsListFrame {
            return MECommentsListFrame(context, params)
        }
    }

    /**
     * Inflates the same layout for every view type, because viewTypeId is not used.
     */
    class ViewHolderFactory : BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?) =
                ViewHolder(inflater.inflate(R.layout.me_comments_list_frame, parent, false))
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Made when bind first needs it, kept across later binds, and destroyed and cleared in
         * unbind.
         */
        var eventsManager: EventsManager? = null

        val recyclerView: RecyclerView

        init {
            this.recyclerView = itemView.findViewById(R.id.child_frames_list)
        }

        override fun bind(frame: ScreenFrame) {
            super.bind(frame)
            // Reuses the manager from an earlier bind, or builds one on the frame's event bus and
            // stores it.
            val eventsManager = this.eventsManager ?: EventsManager(frame.eventBus).also { this.eventsManager = it }

            val diffUtilFramesCallback = object : DiffUtil.ItemCallback<Frame<*>>() {
                override fun areItemsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
                    // Matching by commentId lets a comment whose params were copied and changed,
                    // for example when isShowingReplies is toggled, update in place rather than be
                    // removed and inserted again.
                    return if (oldItem.params is MECommentFrameParams && newItem.params is MECommentFrameParams) {
                        (oldItem.params as MECommentFrameParams).commentId ==
                                (newItem.params as MECommentFrameParams).commentId
                    } else {
                        frame.appConfig.diffUtilFramesCallback.areItemsTheSame(oldItem, newItem)
                    }

                }

                override fun areContentsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
                    return if (oldItem.params is MECommentFrameParams && newItem.params is MECommentFrameParams) {
                        // Comment frames count as unchanged only when their params are equal by
                        // MECommentFrameParams equality.
                        oldItem.params == newItem.params
                    } else {
                        frame.appConfig.diffUtilFramesCallback.areContentsTheSame(oldItem, newItem)
                    }
                }
            }

            // Each bind makes a new adapter, which replaces any adapter set earlier.
            recyclerView.adapter = FrameAdapter(
                    recyclerView.context,
                    frame.colorStyles,
                    null,
                    null,
                    null,
                    eventsManager,
                    diffUtilFramesCallback)

            (recyclerView.adapter as FrameAdapter).textScale.initView(colorStyles)

            (recyclerView.adapter as FrameAdapter).submitList(emptyList(), Runnable {
                (recyclerView.layoutManager as? FramesLayoutManager)?.setFrames(emptyList())
            })
        }

        /**
         * The text scale and the events manager are released only while an adapter is attached,
         * and the holder's references are cleared after that.
         */
        override fun unbind() {
            super.unbind()

            (recyclerView.adapter as FrameAdapter?)?.let {
                it.textScale.onDestroyView()
                eventsManager?.destroy()
            }
            eventsManager = null
            recyclerView.adapter = null
            recyclerView.layoutManager = null
        }

        /**
         * An empty comments list becomes a single placeholder frame of fixed height.
         */
        override fun setChildFrames(frames: List<FrameParams>) {
            super.setChildFrames(
                    if (frames.isEmpty()) {
                        listOf(noCommentsFrame())
                    } else {
                        frames
                    }
            )
        }

        /**
         * Returns without a change if the frame is not a CommentsListFrame or has no child frames.
         * Otherwise only the child with the same commentId is replaced by a copy of newParams,
         * which must be MECommentFrameParams.
         */
        override fun updateComment(commentFrame: CommentFrame, newParams: CommentFrameParams) {
            val commentsFrame = (frame as? CommentsListFrame) ?: return
            val commentsList = commentsFrame.getChildFrames()?.map { childFrame ->
                if (childFrame.params is MECommentFrameParams &&
                        (childFrame.params as MECommentFrameParams).commentId ==
                        commentFrame.params.commentId) {
                    MECommentFrameParams(newParams as MECommentFrameParams)
                } else {
                    childFrame.params
                }
            } ?: return
            setChildFrames(commentsList)
        }

        override fun onCommentsError(throwable: Throwable) {
            super.onCommentsError(throwable)
            // Uses the throwable's own message and falls back to the generic Coral API error
            // string.
            val errorMessage = throwable.message ?: itemView.context.getString(R.string.comment_error_coral_api)
            showError(this, errorMessage)
        }

        override fun onCommentReplies(commentFrame: CommentFrame, comments: List<FrameParams>?) {
            // When no replies are loaded, the list is left as it is and the parent is not marked
            // as showing replies.
            if (comments.isNullOrEmpty()) {
                return
            }
            val commentsListFrame = (frame ?: return) as MECommentsListFrame
            val params: BaseCommentsListFrameParams<*> = commentsListFrame.params as BaseCommentsListFrameParams<*>
            val divider = params.templateDividerFrame
            // With a divider template, each reply gets its own divider in front, so [r1, r2]
            // becomes [d, r1, d, r2]. Without one, the replies are used as given.
            val replies = divider?.let { dividerParams ->
                ArrayList<FrameParams>().also {
                    comments.forEach { comment ->
                        it.addAll(listOf(DividerFrameParams(dividerParams), comment))
                    }
                }
            } ?: comments

            // For example, with params [a, b, c], loading replies for b gives index 1 and the list
            // [a, b', d, r1, d, r2, c], where takeLast(3 - 1 - 1) keeps [c].
            var commentParams = commentsListFrame.getChildFramesIterable().map { it.params }
            val index = commentParams.indexOf(commentFrame.params)
            // If the parent comment is not found, the list is passed to setChildFrames unchanged.
            if (index >= 0) {
                commentParams = commentParams.take(index) +
                        MECommentFrameParams(commentFrame.params as MECommentFrameParams).also { it.isShowingReplies = true } + replies +
                        commentParams.takeLast(commentParams.size - index - 1)
            }
            setChildFrames(commentParams)
        }

        override fun onCommentRepliesError(throwable: Throwable) {
            super.onCommentRepliesError(throwable)
            val errorMessage = throwable.message ?: itemView.context.getString(R.string.comment_error_coral_api)
            showError(this, errorMessage)
        }

        override fun hideCommentReplies(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame) {
            val commentsFrame = frame as? CommentsListFrame ?: return
            val commentParams = commentsFrame.getChildFrames()?.map { it.params } ?: return
            // Replies are found by rootCommentId, and everything from the first to the last match
            // is removed, so this expects the replies to sit together in one run.
            val start = commentParams.indexOfFirst {
                it is CommentFrameParams && it.rootCommentId == commentFrame.params.commentId
            }
            val end = commentParams.indexOfLast {
                it is CommentFrameParams && it.rootCommentId == commentFrame.params.commentId
            }
            if (start >= 0 && end >= 0) {
                // With dividers, the divider after the last reply is removed as well
                val range = start..if (params.templateDividerFrame != null) end + 1 else end
                val frames = commentParams.filterIndexed { index, _ ->
                    index !in range
                }.map {
                    // The parent is swapped for a copy with isShowingReplies cleared, so the diff
                    // sees the same item with new content.
                    if (it == commentFrame.params) {
                        MECommentFrameParams(it as MECommentFrameParams).also {
                            it.isShowingReplies = false
                        }
                    } else {
                        it
                    }
                }
                setChildFrames(frames)
            }
        }

        /**
         * The list params must be MECommentsListFrameParams, and only their articleId is used.
         */
        override fun commentsArgs(params: BaseCommentsListFrameParams<*>) =
                params.let { it as MECommentsListFrameParams }.let {
                    CoralCommentsArgs(articleId = it.articleId)
                }

        /**
         * The article id comes from the comment's own params, not from the list params.
         */
        override fun commentRepliesArgs(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame) =
                commentFrame.params.let { it as MECommentFrameParams }.let {
                    CoralCommentRepliesArgs(articleId = it.articleId, commentId = commentFrame.params.commentId)
                }

        /**
         * Kept as a no-op, so this holder requests no further pages of comments.
         */
        override fun loadCommentsPage() = Unit

        companion object {
            /**
             * Fixed height of the empty-comments placeholder.
             */
            private const val HEIGHT = "438dp"

            /**
             * Builds new placeholder params on each call.
             */
            private fun noCommentsFrame(): FrameParams {
                return MEEmptyCommentsFrameParams(MEEmptyCommentsFrameParams.TYPE_COMMENTS).also {
                    it.height = Height(HEIGHT)
                }
            }
        }
    }
}
