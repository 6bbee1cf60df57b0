/*
 * Handles the result of posting a top-level comment. A Comment result is put at the head of the
 * adapter list, and the change is signalled through the activity's main handler. Otherwise a
 * failure snackbar shows the result.
 */
package com.sylavel.handset

import com.google.android.material.snackbar.Snackbar
import com.sylavel.thedailytelegraph.R
import com.sylavel.coraltalk.model.Comment

/*
* This handler is set to handle comments posted that are top level comments
* */
class CommentPostedHandler(private val activity: CoralCommentsActivity) : (Any?) -> Unit  {
    override fun invoke(o: Any?) {
        onCommentPosted(o)
    }

    private fun onCommentPosted(o: Any?) {
        if (o is Comment) {
            activity.mAdapter.items.add(0,o)
           activity.mainHandler.post(object : Runnable {
                override fun run() {
                    refreshAfterInsert(activity)
                }
            })
            Snackbar.make(activity.binding.coordinatorLayout,  R.string.coral_comment_post_success, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(activity.binding.coordinatorLayout,  activity.getString(R.string.comment_post_failure) + " " + o, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun refreshAfterInsert(activity: CoralCommentsActivity) {
        activity.mAdapter.apply {
            notifyItemInserted(0)
            // The former first item, pushed to position 1 by the insert, is rebound as well.
            notifyItemChanged(1)
        }

    }
}
