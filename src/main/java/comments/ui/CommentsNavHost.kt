package comments.ui

import androidx.compose.runtime.Composable

/**
 * The comments screen's one destination, the comments page on the arguments CommentsRoute is given
 * (the other comment screens - view discussion, my activity - open as activities of their own).
 */
@Composable
fun CommentsNavHost(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String,
) {
    CommentsParentScreen(onNavigationUpClicked, commentsArgValue)
}
