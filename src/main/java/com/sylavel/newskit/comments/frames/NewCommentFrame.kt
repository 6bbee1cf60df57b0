/*
 * Defines a comment-entry frame and the view holders that turn typed text into a posted comment.
 * The frame's view type links it to the holder factory, which inflates the input layout. Typing
 * copies the text into the frame params, so a rebind restores it. A send key or a debounced tap on
 * the post button builds NewCommentArgs from those params and calls CommentService. Only one post
 * runs at a time, and on success the field is cleared.
 */
package com.sylavel.newskit.comments.frames

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.comments.R
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.comments.api.NewCommentArgs
import com.sylavel.newskit.comments.commentsSubcomponent
import com.sylavel.newskit.comments.params.NewCommentFrameParams
import com.sylavel.newskit.frame.DebouncedOnClickListener

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer

import javax.inject.Inject

import timber.log.Timber

open class NewCommentFrame(context: Context, params: NewCommentFrameParams) : Frame<NewCommentFrameParams>(context, params) {

    companion object {
        /**
         * The frame and BaseViewHolderFactory both use this key, so the registry can pair frames
         * of this type with their holder.
         */
        protected const val VIEW_TYPE_NEW_COMMENT = "CommentFrame.VIEW_TYPE_NEW_COMMENT"
    }

    private val viewType = VIEW_TYPE_NEW_COMMENT

    override fun getViewType() = viewType

    abstract class BaseFactory<T : NewCommentFrameParams> : FrameFactory<T> {
        /**
         * This key names the frame kind, and the factory then builds NewCommentFrameParams for it.
         */
        override fun typeKey() = "newComment"
    }

    class Factory : BaseFactory<NewCommentFrameParams>() {
        override fun paramClass() = NewCommentFrameParams::class.java

        override fun make(context: Context, params: NewCommentFrameParams) = NewCommentFrame(context, params)
    }

    abstract class BaseViewHolderFactory<T : BaseViewHolder<*>> : FrameViewHolderFactory<T> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_NEW_COMMENT)

        open fun makeView(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): View =
                inflater.inflate(R.layout.frame_new_comment, parent, false)
    }

    class ViewHolderFactory : BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(makeView(inflater, parent, viewTypeId))
        }
    }

    abstract class BaseViewHolder<T : NewCommentFrame>(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<T>(itemView) {

        protected val etBody = itemView.findViewById<EditText>(R.id.comment_new_body)
        protected val tvPost = itemView.findViewById<TextView>(R.id.comment_post)
        protected var newCommentDisposable: Disposable? = null

        /**
         * Each edit writes the text into the bound frame's params rather than the view, so the
         * params hold the current draft. Edits made while no frame is bound are dropped.
         */
        protected val bodyChangeListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                frame?.let {
                    onBodyTextChanged(it.params, s)
                }
            }
        }

        private val injected = Injected()

        init {
            (itemView.context.applicationContext as NewsKitApplication).commentsSubcomponent().inject(injected)
            etBody.addTextChangedListener(bodyChangeListener)
            // The listener consumes only IME_ACTION_SEND and returns true for it even when no
            // frame is bound. Any other action returns false so the default handling still runs.
            etBody.setOnEditorActionListener { textView: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    frame?.let {
                        postNewComment(it.params)
                    }
                    true
                } else {
                    false
                }
            }
            tvPost?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    frame?.let {
                        postNewComment(it.params)
                    }
                }
            })
        }

        protected open fun getCommentService(): CommentService {
            return injected.commentService
        }

        protected open fun getScheduler(): Scheduler {
            return injected.schedulersProvider.highPriorityScheduler()
        }

        override fun bind(frame: T) {
            super.bind(frame)

            bindTextView(etBody, frame.params.commentInput)
            etBody.hint = frame.params.hint
            // When postButtonText is null the button is hidden, so the send key is then the only
            // way to post.
            tvPost?.apply {
                frame.params.postButtonText?.let {
                    bindTextView(this, it)
                    visibility = View.VISIBLE
                } ?: apply { visibility = View.GONE }
            }
        }

        override fun unbind() {
            super.unbind()
            // This clears the in-flight guard without disposing anything, so a new bind can post
            // again.
            newCommentDisposable = null
        }

        open fun onBodyTextChanged(params: NewCommentFrameParams, body: CharSequence?) {
            // A new Text is built from the old one with only its text replaced. A null body is
            // stored as an empty string.
            params.commentInput = Text(params.commentInput).apply {
                text = body?.toString() ?: ""
            }
        }

        open fun postNewComment(params: NewCommentFrameParams) {
            // A non-null newCommentDisposable means a post is still running, so repeated taps or
            // send keys are ignored.
            if (newCommentDisposable != null) {
                return
            }

            val disposable = newComment(newCommentArgs(params))
                    .subscribe(BiConsumer { _, throwable ->
                        throwable?.let {
                            onNewCommentError(it)
                        } ?: run {
                            onNewComment()
                        }
                        // The guard is cleared after both success and failure.
                        newCommentDisposable = null
                    })

            this.disposable.add(disposable)
            // A Single that finishes during subscribe, such as the blank-body error, has already
            // run the callback and left the disposable disposed. Storing it then would leave the
            // guard set for good, and no later post could start.
            if (!disposable.isDisposed) {
                newCommentDisposable = disposable
            }
        }

        abstract fun newCommentArgs(params: NewCommentFrameParams): NewCommentArgs

        open fun newComment(args: NewCommentArgs): Single<Unit> =
                if (args.body.isBlank()) {
                    Single.error(IllegalArgumentException("New comment body is empty"))
                } else {
                    // The request runs on the high-priority scheduler, and the result comes back
                    // on the main thread, where onNewComment can touch etBody.
                    getCommentService().newComment(args).subscribeOn(getScheduler()).observeOn(AndroidSchedulers.mainThread())
                }

        open fun onNewComment() {
            etBody.setText("")
        }

        open fun onNewCommentError(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder<NewCommentFrame>(itemView) {
        override fun newCommentArgs(params: NewCommentFrameParams): NewCommentArgs {
            // Only the stored draft text is sent, taken from the params kept current by
            // onBodyTextChanged.
            return NewCommentArgs(params.commentInput.text)
        }

        override fun onNewCommentError(throwable: Throwable) {
            super.onNewCommentError(throwable)
            // Every error is logged and then shows the same toast, whatever its cause.
            Toast.makeText(itemView.context, R.string.error_new_comment_empty, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setFrameTextStyle() {
        // The frame's text styles go on the input text, and on the post button text only when it
        // is present.
        applyTextStylesToText(params.commentInput, textStyles)
        params.postButtonText?.apply {
            applyTextStylesToText(this, textStyles)
        }
    }

    /**
     * These lateinit fields are set by dependency injection. Reading one before the inject call in
     * BaseViewHolder throws.
     */
    class Injected {
        @Inject
        lateinit var schedulersProvider: SchedulersProvider
        @Inject
        lateinit var commentService: CommentService
    }
}
