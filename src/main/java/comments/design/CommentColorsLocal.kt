@file:JvmName("CommentColorsLocal")

package comments.design

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The comments screens' design tokens, handed down the composition: the host (CommentsFragment,
 * ViewDiscussionActivity, the comments page) provides the injected values, the composables read them.
 */
val LocalCommentColors = staticCompositionLocalOf<CommentColors> { error("No CommentColors provided") }

val LocalCommentFontSizes = staticCompositionLocalOf<CommentFontSizes> { error("No CommentFontSizes provided") }

val LocalCommentScreenPadding = staticCompositionLocalOf<CommentScreenPadding> { error("No CommentScreenPadding provided") }

/** The activity behind a composable's context (the comments screens' sign-in and activity links start from it). */
fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
