/*
 * Customises the Coral new-comment frame. Factory builds the frame from
 * MECoralNewCommentFrameParams, and ViewHolderFactory builds the view holder that handles posting.
 * Each view holder fills its own MEInjected from the application component to get AuthAPI. A post
 * first passes through handleLogin, then blank text is rejected with an error, and anything else
 * goes to the base class. On success the hosting activity is given RESULT_OK and finished.
 */
package com.news.metroreel.comments.frames

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newskit.comments.coral.frames.CoralNewCommentFrame
import com.sylavel.newskit.comments.params.NewCommentFrameParams

import javax.inject.Inject

class MENewCommentFrame(context: Context, params: MECoralNewCommentFrameParams) :
    CoralNewCommentFrame(context, params) {

    class Factory : CoralNewCommentFrame.BaseFactory<MECoralNewCommentFrameParams>() {
        override fun paramClass() = MECoralNewCommentFrameParams::class.java

        override fun make(context: Context, params: MECoralNewCommentFrameParams) =
            MENewCommentFrame(context, params)
    }

    class ViewHolderFactory : CoralNewCommentFrame.BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(makeView(inflater, parent, viewTypeId))
        }
    }

    class MEInjected {
        @Inject
        lateinit var authAPI: AuthAPI
    }

    class ViewHolder(itemView: View) : CoralNewCommentFrame.BaseViewHolder<MENewCommentFrame>(itemView) {
        private val authAPI: AuthAPI get() = injected.authAPI

        /**
         * Injection runs when the holder is built, and the cast throws unless the application
         * context is an MEApp.
         */
        private val injected = MEInjected().also {
            (itemView.context.applicationContext as MEApp).component.inject(it)
        }

        override fun onNewCommentError(throwable: Throwable) {
            super.onNewCommentError(throwable)

            // Uses the generic comment error string when the throwable carries no message.
            showError(this, throwable.message ?: itemView.context.getString(R.string.comment_error_coral_api))
        }

        override fun postNewComment(params: NewCommentFrameParams) {
            // When handleLogin returns false, nothing is posted.
            if (!handleLogin(this, authAPI)) {
                return
            }

            // isBlank treats whitespace-only input as empty, so "   " shows the error instead of
            // posting.
            if (params.commentInput.text.isBlank()) {
                showError(this, itemView.context.getString(R.string.comment_error_coral_api))
            } else {
                super.postNewComment(params)
            }
        }

        override fun onNewComment() {
            // The cast assumes the view's context is the hosting Activity itself.
            val activity = itemView.context as Activity

            activity.setResult(Activity.RESULT_OK)

            activity.finish()
        }


    }
}
