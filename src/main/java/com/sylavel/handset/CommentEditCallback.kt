/*
 * Handles the result of editing a comment. A Comment result replaces the list entry with the
 * edited comment's id at the same position, and only that row is redrawn on the UI thread. The
 * string "EDIT_WINDOW_ENDED" shows the edit-window-closed message. Any other result shows a
 * failure snackbar with the result appended.
 */
package com.sylavel.handset

import com.google.android.material.snackbar.Snackbar
import com.sylavel.thedailytelegraph.R
import com.sylavel.coraltalk.model.Comment

/*
* This handler replaces an edited comment in the list with its updated version
* */
class CommentEditCallback(
    private val activity: CoralCommentsActivity,
    private val comment: Comment
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        onCommentEdited(o)
    }

    private fun onCommentEdited(o: Any?) {
        if (o is Comment) {
            val i =
            activity.mAdapter.items.indexOfFirst { (it as? Comment)?.id == comment.id }
            // A comment no longer listed (i is -1) has no place to take.
            if (i >= 0) {
                // Removing and then adding at the same index keeps the list order, so only
                // position i changes and notifyItemChanged(i) is enough.
                activity.mAdapter.items.removeAt(i)
                activity.mAdapter.items.add(i,o)
                activity.runOnUiThread {
                    notifyItemChangedAt(activity, i)
                }
            }
            // Shown for any Comment result, even when no entry matched.
            Snackbar.make(activity.binding.coordinatorLayout , R.string.coral_comment_post_success, Snackbar.LENGTH_LONG)
                .show()
        }
        else if(o?.equals("EDIT_WINDOW_ENDED")!!){

            Snackbar.make(activity.binding.coordinatorLayout, activity.getString(R.string.edit_window_close_msg), Snackbar.LENGTH_LONG)
                .show()
        }
        else {

            Snackbar.make(activity.binding.coordinatorLayout, activity.getString(R.string.comment_post_failure) + " " + o, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    private fun notifyItemChangedAt(activity: CoralCommentsActivity,i: Int) {
        activity.mAdapter.notifyItemChanged(i)
    }

}
