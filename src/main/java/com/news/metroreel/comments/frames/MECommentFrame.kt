/*
 * Binds one comment row of a comments list. For the signed-in author's own premoderated comment it
 * shows a pending label and an edit button instead of the flag button, and it tints the flag and
 * like icons from colour strings in the params. Like, unlike, reply and flag actions all pass
 * through handleLogin first. Flagging opens a dialog whose chosen FlagCommentBundle is stored in
 * flagBundle before super.flagComment runs, and flagCommentArgs turns that bundle into Coral flag
 * arguments and then clears it. The flag result is pushed back to the dialog through its
 * flagStatusLiveData.
 */
package com.news.metroreel.comments.frames

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.comments.FlagCommentBundle
import com.news.metroreel.comments.FlagStatus
import com.news.metroreel.comments.MEFlagCommentDialogFragment
import com.news.metroreel.model.CommentFlagDisruptEvent
import com.news.metroreel.ui.comments.MECommentsCollectionActivity
import com.news.metroreel.util.KotlinUtil
import com.news.screens.models.styles.Text
import com.sylavel.api.auth.AuthAPI
import com.sylavel.api.content.comments.type.ActionItemType as ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.CommentStatus as COMMENT_STATUS
import com.sylavel.api.content.comments.type.FlagReason as FLAG_REASON
import com.sylavel.newskit.comments.coral.api.CoralFlagCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralLikeCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralUnlikeCommentArgs
import com.sylavel.newskit.comments.frames.CommentFrame
import com.sylavel.newskit.comments.params.CommentFrameParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * The frame itself only pairs CommentFrame with MECommentFrameParams, and all row behaviour lives
 * in ViewHolder.
 */
class MECommentFrame(context: Context, params: MECommentFrameParams)
    : CommentFrame(context, params) {

    /**
     * Tells the base factory which params class this frame accepts and builds a frame for it.
     */
    class Factory
        : CommentFrame.BaseFactory<MECommentFrameParams>() {
        override fun paramClass() = MECommentFrameParams::class.java
        override fun make(context: Context, params: MECommentFrameParams) =
            MECommentFrame(context, params)
    }

    /**
     * Inflates frame_metros_comment for every viewTypeId, with attachToRoot false so the parent
     * adds the view itself.
     */
    class ViewHolderFactory
        : CommentFrame.BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ) =
            ViewHolder(inflater.inflate(R.layout.frame_metros_comment, parent, false))
    }

    /**
     * Holds the AuthAPI that the ViewHolder init fills in through the app component.
     */
    class MEInjected {
        @Inject
        lateinit var authAPI: AuthAPI
    }

    class ViewHolder(itemView: View)
        : CommentFrame.BaseViewHolder<MECommentFrame>(itemView) {

        private val injected = MEInjected()

        /**
         * This must run before authAPI is read, and the cast throws if the application is not an
         * MEApp.
         */
        init {
            (itemView.context.applicationContext as MEApp)
                .component.inject(injected)
        }

        /**
         * Reads the injected field on each access, so a read before injection throws
         * UninitializedPropertyAccessException.
         */
        private val authAPI: AuthAPI get() = injected.authAPI
        /**
         * This is null when no user profile is present, and bind then skips all visibility and
         * tint changes.
         */
        private val name
            get() = authAPI.userProfile?.name
        private val pendingView = itemView.findViewById<TextView>(R.id.comment_pending)
        private val editButton = itemView.findViewById<TextView>(R.id.comment_edit)
        private val flagButton = itemView.findViewById<ImageButton>(R.id.comment_flag)
        private val likeButton = itemView.findViewById<TextView>(R.id.comment_likes)
        /**
         * The dialog is kept across flag attempts and dropped after a flag error or a disrupt
         * event, so the next attempt builds a new one.
         */
        private var flagCommentDialog: MEFlagCommentDialogFragment? = null
        /**
         * Non-null while a dialog subscription is live, and flagComment uses it as a guard against
         * stacking subscriptions.
         */
        private var flagBundleDisposable: Disposable? = null
        /**
         * Set from the dialog's emission and consumed once by flagCommentArgs.
         */
        private var flagBundle: FlagCommentBundle? = null
        private var frameDisposable: Disposable? = null

        override fun findCommentsList() = super.findCommentsList() as? MECommentsListFrame.ViewHolder

        /**
         * When name is null, the visibility and tint of these views keep whatever an earlier
         * binding left on them.
         */
        override fun bind(frame: MECommentFrame) {
            super.bind(frame)
            val params = frame.params as MECommentFrameParams
            name?.let {
                params.run {
                    // Ownership is decided by comparing display-name text, so a different user
                    // with the same name also sees the edit controls.
                    if (status == COMMENT_STATUS.PREMOD && author.text == name) {
                        pendingView.visibility = View.VISIBLE
                        editButton.visibility = View.VISIBLE
                        flagButton.visibility = View.GONE
                        editButton.setOnClickListener(
                            MECommentFrameViewHolderBindInlinedLetLambda1(
                                this@ViewHolder,
                                this,
                                frame
                            )
                        )
                    } else {
                        pendingView.visibility = View.GONE
                        editButton.visibility = View.GONE
                        flagButton.visibility = View.VISIBLE
                    }
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and a null colour leaves the flag icon untinted.
                val correctFlagIconColor: Int? = params.flagIconColor?.let { Color.parseColor(it) }
                correctFlagIconColor?.let {
                    KotlinUtil.let {
                        flagButton?.apply {
                            // BlendModeColorFilter needs API 29, so older devices get the
                            // PorterDuff equivalent, and SRC_ATOP recolours only the icon's opaque
                            // pixels.
                            val imageColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                BlendModeColorFilter(correctFlagIconColor, BlendMode.SRC_ATOP)
                            } else {
                                PorterDuffColorFilter(correctFlagIconColor, PorterDuff.Mode.SRC_ATOP)
                            }
                            colorFilter = imageColorFilter
                        }
                    }
                }

                val correctLikeIconColor: Int? = params.likeIconColor?.let { Color.parseColor(it) }
                val correctLikeIconHighlightColor: Int? = params.likeIconHighlightColor?.let { Color.parseColor(it) }
                likeButton?.apply {
                    val leftDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_comment_like)
                    // A null isLiked counts as not liked, and a null tint or drawable leaves the
                    // like button's drawable unchanged.
                    val tint = if(params.isLiked == true) correctLikeIconHighlightColor else correctLikeIconColor
                    KotlinUtil.let {
                        tint?.let {
                            leftDrawable?.let {
                                val imageColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    BlendModeColorFilter(tint, BlendMode.SRC_ATOP)
                                } else {
                                    PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
                                }
                                leftDrawable.colorFilter = imageColorFilter
                                this.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
                            }
                        }
                    }
                }
            }
            // A disrupted flag event drops the dialog reference, so the next flagComment creates a
            // fresh dialog.
            frameDisposable = frame.eventBus.observable().subscribe {
                when (it) {
                    is CommentFlagDisruptEvent -> if (it.isDisrupted) {
                        flagCommentDialog = null
                    }
                }
            }
        }

        /**
         * Clears the pending flag state so that a rebinding starts without a stored bundle, and
         * disposes the event-bus subscription from bind.
         */
        override fun unbind() {
            super.unbind()
            flagBundleDisposable = null
            flagBundle = null
            frameDisposable?.dispose()
        }

        /**
         * For the likes view only, the padding is moved into margins and then zeroed, so padding 8
         * at the start becomes marginStart 8 with padding 0.
         */
        public override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
            if (textView == tvLikes) {
                (textView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = textView.paddingStart
                    marginEnd = textView.paddingEnd
                    topMargin = textView.paddingTop
                    bottomMargin = textView.paddingBottom
                }
                textView.setPaddingRelative(0, 0, 0, 0)
            }
        }

        /**
         * Caps the nesting level, so level 5 is passed on as 3 while level 2 stays 2.
         */
        override fun updateLevel(level: Int) {
            super.updateLevel(if (level > MAX_LEVEL) MAX_LEVEL else level)
        }

        override fun flagComment(params: CommentFrameParams) {

            if (handleLogin(this, authAPI)) {
                // Ignores taps while an earlier dialog subscription is still waiting for a bundle.
                if (flagBundleDisposable != null) return
                // A bundle still stored from before is submitted first, before the dialog is
                // reopened.
                if (flagBundle != null) {
                    super.flagComment(params)
                }
                val activity = itemView.context as FragmentActivity
                val fragmentManager = activity.supportFragmentManager
                val flagDialogFragment =
                    fragmentManager.findFragmentByTag(MEFlagCommentDialogFragment.tag)
                // Dismisses any dialog already shown under the same tag, so two flag dialogs never
                // stack.
                flagDialogFragment?.let {
                    (it as DialogFragment).dismissAllowingStateLoss()
                }
                if (flagCommentDialog == null) {
                    flagCommentDialog = MEFlagCommentDialogFragment(frame?.eventBus)
                }
                // The bundle chosen in the dialog drives the actual flag request
                disposable.add(
                    flagCommentDialog!!.flagCommentBundle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // The bundle has to be stored before super.flagComment, because
                                // flagCommentArgs reads it.
                                flagBundle = it
                                super.flagComment(params)
                                flagBundleDisposable = null
                            },
                            {
                                // A dialog error is only logged, and clearing the guard lets the
                                // user tap flag again.
                                Timber.e(it)
                                flagBundleDisposable = null
                            },
                            {
                                flagBundleDisposable = null
                            }
                        ).also { flagBundleDisposable = it }
                )
                // The subscription is set up before the dialog is shown, so a bundle emitted right
                // after show is not lost.
                flagCommentDialog?.show(activity.supportFragmentManager, MEFlagCommentDialogFragment.tag)
            }
        }

        /**
         * Requires flagBundle to be set, otherwise the !! throws NullPointerException.
         */
        override fun flagCommentArgs(params: CommentFrameParams) =
            flagBundle!!.let {
                // The comment type is tried first, and Disagree or an unmatched type falls through
                // to the user type, so Disagree with user type Dislike gives USERNAME_NOLIKE. If
                // both are unmatched, reason is null.
                val reason = with(it) {
                    (when (commentType) {
                        FlagCommentBundle.CommentType.Disagree -> null
                        FlagCommentBundle.CommentType.Offensive -> FLAG_REASON.COMMENT_OFFENSIVE
                        FlagCommentBundle.CommentType.Ad -> FLAG_REASON.COMMENT_SPAM
                        FlagCommentBundle.CommentType.Other -> FLAG_REASON.COMMENT_OTHER
                        else -> null
                    } ?: when (userType) {
                        FlagCommentBundle.UserType.Impersonating -> FLAG_REASON.USERNAME_IMPERSONATING
                        FlagCommentBundle.UserType.Offensive -> FLAG_REASON.USERNAME_OFFENSIVE
                        FlagCommentBundle.UserType.Dislike -> FLAG_REASON.USERNAME_NOLIKE
                        FlagCommentBundle.UserType.Ad -> FLAG_REASON.USERNAME_SPAM
                        // Other for a user maps to the comment-level COMMENT_OTHER reason.
                        FlagCommentBundle.UserType.Other -> FLAG_REASON.COMMENT_OTHER
                        else -> null
                    })
                }
                // The bundle type picks whether the flag targets the comment or its author.
                CoralFlagCommentArgs(params.commentId, it.message, reason, when (it.type) {
                    FlagCommentBundle.Type.Comment -> ACTION_ITEM_TYPE.COMMENTS
                    FlagCommentBundle.Type.User -> ACTION_ITEM_TYPE.USERS
                }).also {
                    // Clearing the bundle here means each stored bundle produces arguments only
                    // once.
                    flagBundle = null
                }
            }

        override fun onFlagged() {
            super.onFlagged()

            // parseColor throws if the highlight colour is null or invalid, so the params must
            // carry one whenever a flag succeeds.
            val flagIconHighlightColor = Color.parseColor((frame?.params as MECommentFrameParams).flagIconHighlightColor)
            flagIconHighlightColor?.let {
                flagButton?.apply {
                    val imageColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BlendModeColorFilter(it, BlendMode.SRC_ATOP)
                    } else {
                        PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                    }
                    colorFilter = imageColorFilter
                }
            }

            // Tells the open dialog that the flag succeeded.
            flagCommentDialog?.flagStatusLiveData?.value = FlagStatus.SUCCESS
        }

        override fun onFlaggedError(throwable: Throwable) {
            super.onFlaggedError(throwable)
            // Only an error whose message equals the already-flagged string marks the dialog as
            // already-existing and shows that message; any other error is reported as an error.
            throwable.message?.takeIf {
                it == (itemView.context).getString(R.string.comment_flag_already_flagged)
            }?.let {
                showError(this, it)
                flagCommentDialog?.flagStatusLiveData?.value = FlagStatus.ALREADY_EXIST
            } ?: kotlin.run {
                showError(
                    this,
                    itemView.context.getString(R.string.comment_error_coral_api)
                )
                flagCommentDialog?.flagStatusLiveData?.value = FlagStatus.ERROR
            }
            // Drops the dialog after any flag error, so the next attempt starts with a new one.
            flagCommentDialog = null
        }

        /**
         * Shows the error's own message, or the generic Coral API message when the message is
         * null.
         */
        override fun onLikeError(throwable: Throwable) {
            super.onLikeError(throwable)
            showError(this, throwable.message
                ?: itemView.context.getString(R.string.comment_error_coral_api)
            )
        }

        override fun likeComment(params: CommentFrameParams) {
            // The like request is sent only when handleLogin returns true.
            if (handleLogin(this, authAPI)) {
                super.likeComment(params)
            }
        }

        override fun onUnlikeError(throwable: Throwable) {
            super.onUnlikeError(throwable)
            showError(this, throwable.message
                ?: itemView.context.getString(R.string.comment_error_coral_api)
            )
        }

        override fun unlikeComment(params: CommentFrameParams) {
            if (handleLogin(this, authAPI)) {
                super.unlikeComment(params)
            }
        }

        /**
         * Likes are keyed by commentId, whereas unlikes need the separate unlikeId.
         */
        override fun likeCommentArgs(params: CommentFrameParams) =
            CoralLikeCommentArgs(params.commentId)

        /**
         * The cast throws ClassCastException if the params are not MECommentFrameParams.
         */
        override fun unlikeCommentArgs(params: CommentFrameParams) =
            CoralUnlikeCommentArgs((params as MECommentFrameParams).unlikeId)

        /**
         * Requires the row's context to be an MECommentsCollectionActivity, and passes the comment
         * id so the new-comment screen opens for this comment.
         */
        override fun reply(frame: CommentFrame) {
            if(handleLogin(this, authAPI)) {
                (itemView.context as MECommentsCollectionActivity).launchNewCommentScreen(frame.params.commentId)
            }
        }

        companion object {
            /**
             * This is the deepest indentation level that updateLevel passes to the base class.
             */
            private const val MAX_LEVEL = 3
        }
    }
}
