/*
 * Holds ready-made composable lambdas for the comments screen: an upward-pointing arrow icon, a
 * centred loading row for a lazy list, and a preview of CommentsScreen built from hard-coded
 * sample data. Because they are properties of an object, each lambda is created once, when the
 * object is first used, and every caller shares that instance. The surface wrapper and the preview
 * are linked, since the wrapper passes the preview as the content of a Surface. The preview gets
 * its view model from Hilt and passes tracking callbacks that do nothing, so it can render without
 * analytics.
 */
package comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.comment.CommentThreadUiState
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.R
import comments.design.color.CommentColors
import com.sylavel.comments.model.Comment
import com.sylavel.comments.model.CommentActions
import com.sylavel.comments.model.CommentAuthor
import com.sylavel.comments.model.CommentParent
import com.sylavel.comments.model.CommentReply
import com.sylavel.comments.model.CommentStatus
import com.sylavel.comments.model.CommentThread
import com.sylavel.comments.model.CommentUser
import com.sylavel.comments.moderation.ModerationStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The wrapper property is declared before previewLambda, and that order works only because
 * previewLambda is read inside the wrapper's body, which runs after the object has finished
 * initialising. If that read were moved into an initialiser, it would run before previewLambda is
 * assigned. The rotate modifier turns the left chevron 90 degrees clockwise, so it points up. In
 * the preview sample data, the list has two top-level comments with topLevel 0. The second one
 * nests a thread with one reply at topLevel 1, and that reply nests another thread with one reply
 * at topLevel 2, so three levels of nesting are drawn.
 */
object CommentsScreenLambdas {

    /**
     * Lambda for the scroll-to-top icon, a left chevron rotated to point upwards.
     */
    val scrollToTopLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_chevron_left), contentDescription = "Scroll to top", modifier = Modifier.rotate(90f), tint = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Lambda for the loading indicator item in the comments list.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(100.dp)) {
            // The receiver is LazyItemScope, so this lambda is meant to be passed as the content
            // of a lazy list item, such as a row shown while more comments load. The Box fills the
            // width and has a fixed height of 100 dp, which gives the row the same size every time
            // it appears. Align centres the indicator inside it. The spinner colour comes from
            // CommentColors.black, a fixed value, while the scroll-to-top icon uses the theme's
            // onSurface colour. So the spinner keeps the same colour when the colour scheme
            // changes.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = CommentColors.black)
        }
    }

    /**
     * Lambda wrapping the comment screen preview in a surface.
     */
    val dividerLambda: @Composable () -> Unit = {
        Surface(content = previewLambda)
    }

    /**
     * Lambda for comment screen preview.
     */
    val previewLambda: @Composable () -> Unit = {
        CommentsScreen(commentThreadUiState = CommentThreadUiState("Comments", "ReaderFour", comments = MutableStateFlow(listOf(Comment(replyCount = 0, user = CommentUser(id = "auth0|000000000000000000000001", displayName = "ReaderOne", alias = "ReaderOne"), created = "2023-04-01T11:04:35.876Z", body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam", id = "5d1a47ea-3929-4a3f-90a6-c1bfc5ccad67", parentId = null, replies = listOf(CommentReply(summaryType = "FlagActionSummary", total = 2, latestAction = CommentAuthor(user = CommentUser(id = "", displayName = "", alias = ""), created = ""))), actions = CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don’t blame gender on a pay difference"), thread = null, topLevel = 0, moderationStatus = ModerationStatus.PREMOD, status = CommentStatus(false, "2023-04-01T11:34:35.876Z"), isDeleted = true), Comment(replyCount = 1, user = CommentUser(id = "auth0|000000000000000000000001", displayName = "ReaderOne", alias = "ReaderOne"), created = "2023-04-01T02:56:29.874Z", body = "Learn to negotiate and don’t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", id = "51b08181-b652-48d9-831d-eeb6bb60966e", parentId = null, replies = listOf(CommentReply(summaryType = "LikeActionSummary", total = 2, latestAction = null), CommentReply(summaryType = "FlagActionSummary", total = 2, latestAction = CommentAuthor(user = CommentUser(id = "", displayName = "", alias = ""), created = ""))), actions = CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don’t blame gender on a pay difference"), thread = CommentThread(comments = listOf(Comment(replyCount = 1, user = CommentUser(id = "auth0|000000000000000000000002", displayName = "ReaderTwo", alias = "ReaderTwo"), created = "2023-04-01T22:00:55.602Z", body = "It's funny we only hear these stories in the entertainment industry, isn't it?", id = "3c1e8954-4fd5-4a40-b46f-f78d36894552", parentId = CommentParent("51b08181-b652-48d9-831d-eeb6bb60966e", "51b08181-b652-48d9-831d-eeb6bb60966e"), replies = emptyList(), actions = CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don’t blame gender on a pay difference"), thread = CommentThread(comments = listOf(Comment(replyCount = 0, user = CommentUser(id = "auth0|000000000000000000000003", displayName = "ReaderThree", alias = "ReaderThree"), created = "2023-05-04T14:29:07.953Z", body = "Agree", id = "15345d72-a34c-48ad-9de3-b13a4e295f0f", parentId = CommentParent("15345d72-a34c-48ad-9de3-b13a4e295f0f", "15345d72-a34c-48ad-9de3-b13a4e295f0f"), replies = emptyList(), actions = CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don’t blame gender on a pay difference"), thread = null, topLevel = 2, moderationStatus = ModerationStatus.ACCEPTED, status = CommentStatus(true, "2023-05-04T14:59:07.953Z"), isDeleted = true)), hasMoreComments = false, loadedAt = "2023-05-04T14:29:07.953Z", latestReplyCreated = "2023-05-04T14:29:07.953Z"), topLevel = 1, moderationStatus = ModerationStatus.ACCEPTED, status = CommentStatus(false, "2023-04-01T22:30:55.602Z"), isDeleted = true)), hasMoreComments = false, loadedAt = "2023-04-01T22:00:55.602Z", latestReplyCreated = "2023-04-01T22:00:55.602Z"), topLevel = 0, moderationStatus = ModerationStatus.ACCEPTED, status = CommentStatus(false, "2023-04-01T03:26:29.874Z"), isDeleted = true)))),
                    commentsPageViewModel = hiltViewModel(),
                    trackOnReactionAction = { _, _, _ -> },
                    trackCtaAction = { _, _, _, _, _ -> },
                    trackCommentInput = {
                        GlobalScope.launch {  }
                    },
                    trackReactOnSheetOpen = {},
                    trackScrollToTop = {},
                )
    }
}
