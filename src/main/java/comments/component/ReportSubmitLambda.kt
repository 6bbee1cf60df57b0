/*
 * Packs a report action into a no-argument callback. Each invocation forwards the comment's id,
 * raw status, body, list position and author name to onSubmit.
 */
package comments.component

import kotlin.jvm.internal.Lambda
import com.sylavel.coraltalk.model.Comment

internal class ReportSubmitLambda(
    private val onSubmit: (String, String, String, Int, String) -> Unit,
    private val comment: Comment,
    private val position: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // A null body is sent as an empty string, and a null display name falls back to the
        // username.
        onSubmit(
            comment.id,
            comment.status.rawValue,
            comment.body ?: "",
            position,
            comment.user.displayName ?: comment.user.username,
        )
    }
}
