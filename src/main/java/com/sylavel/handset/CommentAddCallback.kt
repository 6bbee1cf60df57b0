/*
 * Handles the result of posting a reply. A Comment result goes into the adapter list right after
 * its parent, and the list is then redrawn on the UI thread. Any other result shows a failure
 * snackbar with that result appended.
 */
package com.sylavel.handset

import com.google.android.material.snackbar.Snackbar
import com.sylavel.thedailytelegraph.R
import com.sylavel.coraltalk.model.Comment

/*
* This handler is set to handle comments that are posted as a reply to an existing comment
* */
class CommentAddCallback(
    private val activity: CoralCommentsActivity,
    private val parentId: String
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        onCommentAdded(o)
    }

    private fun onCommentAdded(o: Any?) {
        if (o is Comment) {
            // A parent at index 3 puts the reply at 4; with no matching parent, -1 + 1 puts the
            // reply at 0.
            val i =
                activity.mAdapter.items.indexOfFirst { it is Comment && it.id == parentId } + 1
            activity.mAdapter.items.add(i, o)
            activity.runOnUiThread {
                notifyDataChanged(activity)
            }
            Snackbar.make(activity.binding.coordinatorLayout , R.string.coral_comment_post_success, Snackbar.LENGTH_LONG)
                .show()
        }
        else {
            Snackbar.make(activity.binding.coordinatorLayout, activity.getString(R.string.comment_post_failure)+ " " + o, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    private fun notifyDataChanged(activity: CoralCommentsActivity) {
        activity.mAdapter.notifyDataSetChanged()
    }

}
