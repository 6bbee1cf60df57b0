/*
 * Turns a comment's approval status into a display label and adds a View extension for showing or
 * hiding views.
 */
package app.approval;

import android.view.View;

import com.sylavel.api.content.comments.type.CommentStatus as ApprovalStatus

object ApprovalStatusHelper {
    fun View.setViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun approvalLabel(status: ApprovalStatus): String {
        return when (status) {
            ApprovalStatus.ACCEPTED -> "APPROVED"
            ApprovalStatus.PREMOD,
            ApprovalStatus.SYSTEM_WITHHELD -> "PENDING APPROVAL"
            else -> "NOT APPROVED"
        }
    }
}
