/*
 * Renders one comment card in Compose: a header row, a selectable body, an action row and,
 * optionally, a nested reply. The header shows the approval label for the viewer's own comments or
 * the author name for others, then the creation date, a flag icon and an info icon with a tooltip
 * for unapproved comments. The action row shows an edit label while the edit window is open, then
 * the like count, a reply label and the reply count. The view model's isOwnComment check is used
 * twice, for the header label and for edit access, and the approval label is computed once and
 * reused for its colour and the tooltip check.
 */
package comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import comments.design.LocalCommentColors as CommentColorsLocal
import comments.design.color.getNeutral700WhenDarkElseNeutral500 as neutral700WhenDarkElseNeutral500
import app.approval.ApprovalStatusHelper
import com.sylavel.coraltalk.model.Comment
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import scorecard.ScalableText
import sort.DateFormatter

/**
 * The index is passed to the edit handler and to the nested reply item. A non-null reply adds a
 * divider and a ReplyCommentItem under the card. The caller's modifier is applied only to the date
 * and body texts, with padding added, and not to the outer Box.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun MyCommentItem(
    comment: Comment,
    onEditClick: (String, String, String, Int, String) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    reply: Comment? = null,
    viewModel: MyActivityViewModel
) {
    // These are remembered so they survive recomposition, and both go to the click handler of the
    // info icon, which controls the tooltip.
    val tooltipState = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()
    // The clip is applied before the padding, so the 16dp rounded corners cut the full-width box
    // and the 8dp top and bottom padding sits inside it.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(
                top = 8.dp,
                bottom = 8.dp
            )
    ) {
        Column {
            // SpaceBetween keeps the name and date group at the start and pushes the flag and info
            // icons to the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The label is computed once here and read both for the status colour and for the
                // not-approved comparison further down.
                val approvalStatusText =
                    ApprovalStatusHelper.approvalLabel(comment.status)
                // Approval status for own comments, author name otherwise
                Row {
                    if (viewModel.isOwnComment(comment.user.id)) {

                        ScalableText(
                            text = approvalStatusText,
                            color = getCommentStatusColor(approvalStatusText),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                            style = MaterialTheme.typography.bodyMedium
                        )

                    } else {
                        // The label becomes the username when it is neither null nor empty, and an
                        // empty string in every other case, so the text never receives null.
                        val label =
                            if (!comment.user.username.isNullOrEmpty()) {
                                comment.user.username ?: ""

                            } else {
                                ""
                            }

                        ScalableText(
                            text = label,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    //Date
                    ScalableText(
                        text = DateFormatter.format(
                            comment.createdAt,
                            DateFormatter.defaultPattern()
                        ),
                        modifier = modifier.padding(start = 8.dp, top = 0.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // This takes the first action summary whose typename is "FlagActionSummary". It is
                // null when actionSummaries is null or nothing matches.
                val flagSummary = comment.actionSummaries
                    ?.firstOrNull { it.typename == "FlagActionSummary" }

                // A comment counts as flagged only when that summary exists and its currentUser is
                // set. A summary with a null currentUser gives false.
                val isFlagged = flagSummary?.currentUser != null

                if (isFlagged) {
                    // With a null contentDescription, accessibility services treat the icon as
                    // decorative.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_report_rounded_filled

                        ),
                        contentDescription = null

                    )
                }

                // Info icon with a tooltip for comments that were not approved
                if (approvalStatusText == "NOT APPROVED") {

                    // The tooltip box has a fixed size of 240 by 86dp, and the inner 200dp box
                    // uses TopEnd alignment to pin the icon to its top-right corner.
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {},
                        state = tooltipState,
                        modifier = Modifier
                            .width(240.dp)
                            .height(86.dp)
                    ) {
                        Box(
                            modifier = Modifier.size(200.dp),
                            contentAlignment = Alignment.TopEnd
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.ic_error_info),
                                contentDescription = null,
                                modifier = Modifier.clickable(
                                    onClick = CommentSendAction(coroutineScope, tooltipState)
                                ),
                                tint = Color(CommentColorsLocal.current.commentOnSurface().toULong())
                            )
                        }
                    }
                }
            }
            // SelectionContainer lets the user select and copy the body text. A null body is
            // passed as an empty string, and the real field of the styled result is what gets
            // shown.
            SelectionContainer {
                ScalableText(
                    text = CommentItemKt.buildMentionStyledText(comment.body ?: "", s0.Composer.of(currentComposer), 0).real,
                    modifier = modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                    lineHeight = 1.33.em,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row {
                val editRemaining =
                    comment.editing?.editableUntil?.let { DateFormatter.remainingMillis(it) } ?: 0L
                // Editing is offered only while SortHelper.remainingTime of editableUntil is above
                // zero. With no editing info the fallback is 0L, which fails the > 0 check, so an
                // own comment with no editableUntil shows no edit label.
                val canEdit =
                    viewModel.isOwnComment(comment.user.id) && editRemaining > 0L
                // For example, if remainingMillis returns 30000 for the viewer's own comment,
                // canEdit is true and the edit row animates in. Once it returns 0 or less on a
                // later recomposition, the row animates out.
                AnimatedVisibility(visible = canEdit) {
                    // A click anywhere on this row calls the handler built from onEditClick, the
                    // comment and the index.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable(
                                onClick = CommentSubmitAction(onEditClick, comment, index)
                            )
                    ) {
                        CommentEditActions.editAction(comment, s0.Composer.of(currentComposer), 8)
                    }
                }
                // This row fills the remaining width and aligns to the end, so the likes and
                // replies stay at the right whether or not the edit label is visible.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // This uses the first "LikeActionSummary", and the count falls back to 0 when
                    // there is no such summary or its count is null. For example, a comment with
                    // no action summaries shows "0".
                    val likeSummary =
                        comment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }
                    val count = likeSummary?.count ?: 0
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_thumbs_up),
                            contentDescription = null,
                            tint = neutral700WhenDarkElseNeutral500()
                        )
                        ScalableText(
                            text = "${count}",
                            modifier = Modifier.padding(start = 8.dp),
                            color = neutral700WhenDarkElseNeutral500(),
                            fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Among the icons in the card, only this one has a content description, so
                        // screen readers announce it.
                        Icon(
                            painter = painterResource(R.drawable.ic_reply_comment),
                            contentDescription = "reply comment",
                            modifier = Modifier.padding(start = 16.dp),
                            tint = neutral700WhenDarkElseNeutral500()
                        )
                        ScalableText(
                            text = stringResource(R.string.text_reply),
                            modifier = Modifier.padding(start = 8.dp),
                            fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                            style = MaterialTheme.typography.bodyMedium,
                            color = neutral700WhenDarkElseNeutral500()
                        )
                        // This counts the comments held in replyPage. It is null when replyPage or
                        // its list is null.
                        val replyCount =
                            comment.replyPage?.comments?.size
                        // The number is shown only for a positive count. Null or 0 leaves just the
                        // reply label.
                        if (replyCount != null && replyCount > 0) {
                            ScalableText(
                                text = "${replyCount}",
                                modifier = Modifier.padding(start = 8.dp),
                                fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                                style = MaterialTheme.typography.bodyMedium,
                                color = neutral700WhenDarkElseNeutral500()
                            )
                        }
                    }
                }
            }
            if (reply != null) {

                // The divider is placed above the nested item, and the reply reuses the same edit
                // handler, index and view model as its parent.
                FlowColumn(modifier = Modifier.fillMaxWidth()) {

                    Divider(
                        modifier = Modifier.padding(top = 8.dp),
                        thickness = 1.dp,
                        color = colorResource(R.color.reply_divider_background),

                        )

                    ReplyCommentItem(
                        replyComment = reply,
                        onEditClick = onEditClick,
                        index = index,
                        viewModel = viewModel
                    )

                }

            }

        }
    }
}
