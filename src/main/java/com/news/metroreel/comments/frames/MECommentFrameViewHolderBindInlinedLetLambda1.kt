/*
 * Handles a tap that opens the comment edit dialog. It closes any dialog already shown under the
 * same tag and shows a new one carrying these params. It then subscribes an edit-event consumer to
 * the frame's event bus, so the tapped comment's body updates after the edit.
 */
package com.news.metroreel.comments.frames

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.news.metroreel.comments.MEEditCommentDialogFragment

import java.io.Serializable

internal class MECommentFrameViewHolderBindInlinedLetLambda1(val holder: MECommentFrame.ViewHolder, val params: MECommentFrameParams, val frame: MECommentFrame) :
    View.OnClickListener {
    /**
     * Disposer for the current event bus subscription; it is null until the first click.
     */
    private var disposeEditSubscription: (() -> Unit)? = null

    override fun onClick(v: View) {
        val dialogFragment =
            MEEditCommentDialogFragment(holder.getCommentService(), holder.getScheduler(), frame.eventBus)
        val bundle = Bundle()
        bundle.putSerializable("COMMENT_PARAMS", params as Serializable)
        dialogFragment.arguments = bundle
        // The view's context must be a FragmentActivity, otherwise this cast throws.
        val fm: FragmentManager = (holder.itemView.context as FragmentActivity).supportFragmentManager
        val fragToClose = fm.findFragmentByTag(MEEditCommentDialogFragment.TAG)
        (fragToClose as DialogFragment?)?.dismissAllowingStateLoss()


        dialogFragment.show(
            fm,
            MEEditCommentDialogFragment.TAG
        )
        // Replaces the previous subscription so only one listener handles edit events.
        disposeEditSubscription?.invoke()
        val subscription = frame.eventBus.observable().subscribe(EditCommentEventConsumer(this))
        disposeEditSubscription = { subscription.dispose() }
    }
}
